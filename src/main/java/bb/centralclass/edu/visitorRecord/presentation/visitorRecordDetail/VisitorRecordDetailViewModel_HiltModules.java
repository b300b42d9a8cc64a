/*
 * Holds a nested KeyModule and an abstract BindsModule; the outer and inner constructors are all
 * private, so none can be created from outside.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail;

public final class VisitorRecordDetailViewModel_HiltModules {
  private VisitorRecordDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}

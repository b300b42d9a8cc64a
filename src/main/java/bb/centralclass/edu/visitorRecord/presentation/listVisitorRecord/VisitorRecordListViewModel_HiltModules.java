/*
 * Encloses KeyModule and the abstract BindsModule; with all constructors private, no class in this
 * file can be instantiated elsewhere.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord;

public final class VisitorRecordListViewModel_HiltModules {
  private VisitorRecordListViewModel_HiltModules() {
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

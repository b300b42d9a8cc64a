/*
 * Declares two nested classes, one abstract; since every constructor is private, none of the three
 * classes can be instantiated from outside.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord;

public final class AddVisitorRecordViewModel_HiltModules {
  private AddVisitorRecordViewModel_HiltModules() {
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

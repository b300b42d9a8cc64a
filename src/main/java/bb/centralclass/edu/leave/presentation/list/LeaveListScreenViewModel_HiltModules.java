/*
 * Holds two empty nested module classes. Private constructors keep all three classes from being
 * instantiated outside this file.
 */
package bb.centralclass.edu.leave.presentation.list;

public final class LeaveListScreenViewModel_HiltModules {
  private LeaveListScreenViewModel_HiltModules() {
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

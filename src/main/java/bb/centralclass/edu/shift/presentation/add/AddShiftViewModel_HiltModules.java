/*
 * Holder whose nested KeyModule and abstract BindsModule have no members; all three private
 * constructors stop instantiation from outside code.
 */
package bb.centralclass.edu.shift.presentation.add;

public final class AddShiftViewModel_HiltModules {
  private AddShiftViewModel_HiltModules() {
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

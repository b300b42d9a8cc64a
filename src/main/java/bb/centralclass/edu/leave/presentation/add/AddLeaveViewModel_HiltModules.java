/*
 * Holds two empty nested module classes. Their private constructors stop instantiation from
 * outside this file.
 */
package bb.centralclass.edu.leave.presentation.add;

public final class AddLeaveViewModel_HiltModules {
  private AddLeaveViewModel_HiltModules() {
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

/*
 * Groups two nested classes for the login view model. All constructors are private, so nothing
 * here is instantiated from outside.
 */
package bb.centralclass.edu.auth.presentation.login;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

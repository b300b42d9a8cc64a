/*
 * Holds two empty nested module classes. Their private constructors stop instantiation from
 * outside this file.
 */
package bb.centralclass.edu.home.presentation.profile;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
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

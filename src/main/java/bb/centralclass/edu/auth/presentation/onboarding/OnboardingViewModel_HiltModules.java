/*
 * Holds two nested classes tied to the onboarding view model. Their private constructors block
 * instantiation from outside.
 */
package bb.centralclass.edu.auth.presentation.onboarding;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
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

/*
 * Groups two nested classes for the OTP validation view model. Every constructor is private, so
 * none is instantiated from outside.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation;

public final class OtpValidationViewModel_HiltModules {
  private OtpValidationViewModel_HiltModules() {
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

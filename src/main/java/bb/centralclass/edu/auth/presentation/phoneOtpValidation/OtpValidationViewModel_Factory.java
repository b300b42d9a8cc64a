package bb.centralclass.edu.auth.presentation.phoneOtpValidation;

import di.InstanceSource;

public final class OtpValidationViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

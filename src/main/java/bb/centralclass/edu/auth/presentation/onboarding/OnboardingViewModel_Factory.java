package bb.centralclass.edu.auth.presentation.onboarding;

import di.InstanceSource;

public final class OnboardingViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

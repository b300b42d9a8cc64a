/*
 * Supplies OnboardingViewModel instances to Dagger. It holds one OnboardingRepository provider and
 * resolves it each time get() is called, so the repository is fetched at request time and not when
 * the factory is built.
 */
package bb.centralclass.edu.auth.presentation.onboarding;

import bb.centralclass.edu.core.data.repository.OnboardingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final OnboardingViewModel get() {
    return new OnboardingViewModel(onboardingRepositoryProvider.get());
  }
}

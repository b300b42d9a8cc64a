/*
 * Builds a LoadAppDataUseCase from eight collaborators: onboarding, local storage, state,
 * app-error state, timeline, user-data loading, academy video and app update. Each is held as a
 * Provider captured once in the constructor. get asks all eight providers in declaration order and
 * passes their results straight to the use case constructor. Nothing is cached, so each call
 * constructs a new use case.
 */
package bb.centralclass.edu.home.data.usecase;

import bb.centralclass.edu.appUpdate.data.AppUpdateRepository;
import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.data.repository.AcademyVideoRepository;
import bb.centralclass.edu.core.data.repository.OnboardingRepository;
import bb.centralclass.edu.core.data.repository.StateRepository;
import bb.centralclass.edu.home.data.repository.AppErrorStateRepository;
import bb.centralclass.edu.shift.data.repository.TimelineRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadAppDataUseCase_Factory implements Factory<LoadAppDataUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;
  private final Provider<LocalStorage> localStorageProvider;
  /**
   * StateRepository here is the core type, distinct from the HomeStateRepository that
   * HomeViewModel_Factory receives.
   */
  private final Provider<StateRepository> stateRepositoryProvider;
  private final Provider<AppErrorStateRepository> appErrorStateRepositoryProvider;
  private final Provider<TimelineRepository> timelineRepositoryProvider;
  /**
   * The provider is typed to the concrete LoadUserDataUseCaseImpl, not an interface.
   * LoadUserDataUseCaseImpl_Factory builds that type from a LoginStateRepository and a
   * ProfileRepository, and HomeViewModel_Factory requests the same type.
   */
  private final Provider<LoadUserDataUseCaseImpl> loadUserDataUseCaseProvider;
  /**
   * This provider carries AcademyVideoRepository under the name videoRepositoryProvider.
   * HomeViewModel_Factory calls the same type academyVideoRepositoryProvider.
   */
  private final Provider<AcademyVideoRepository> videoRepositoryProvider;
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public LoadAppDataUseCase_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider, Provider<LocalStorage> localStorageProvider, Provider<StateRepository> stateRepositoryProvider, Provider<AppErrorStateRepository> appErrorStateRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider, Provider<LoadUserDataUseCaseImpl> loadUserDataUseCaseProvider, Provider<AcademyVideoRepository> videoRepositoryProvider, Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appErrorStateRepositoryProvider = appErrorStateRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.loadUserDataUseCaseProvider = loadUserDataUseCaseProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

    @Override
    public final LoadAppDataUseCase get() {
        // The arguments must stay in the constructor's exact parameter order. Several are distinct
        // types, but reordering them would change which dependency fills which slot only if two
        // parameters shared a type, and here none do.
        return new LoadAppDataUseCase(onboardingRepositoryProvider.get(), localStorageProvider.get(), stateRepositoryProvider.get(), appErrorStateRepositoryProvider.get(), timelineRepositoryProvider.get(), loadUserDataUseCaseProvider.get(), videoRepositoryProvider.get(), appUpdateRepositoryProvider.get());
    }
}

/*
 * Assembles a HomeViewModel from seven collaborators: home state, profile, local storage,
 * user-data loading, logout, slides and academy videos. Each is stored as a Provider in the
 * constructor and read only when get runs. Every call asks all seven providers in declaration
 * order and builds a new view model from the results.
 */
package bb.centralclass.edu.home.presentation.homeRoot;

import bb.centralclass.edu.auth.data.useCase.LogoutUseCase;
import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.data.repository.AcademyVideoRepository;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import bb.centralclass.edu.home.data.usecase.LoadUserDataUseCaseImpl;
import bb.centralclass.edu.slider.data.repository.SlideRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Holds HomeStateRepository, the type HomeStateRepository_Factory builds, not the core
   * StateRepository that LoadAppDataUseCase_Factory uses. The field name alone does not tell them
   * apart.
   */
  private final Provider<HomeStateRepository> stateRepositoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<LocalStorage> localStorageProvider;
  /**
   * Typed to the concrete LoadUserDataUseCaseImpl, the same type LoadAppDataUseCase_Factory
   * requests.
   */
  private final Provider<LoadUserDataUseCaseImpl> loadUserDataUseCaseProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<SlideRepository> slideRepositoryProvider;
  private final Provider<AcademyVideoRepository> academyVideoRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeStateRepository> stateRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<LocalStorage> localStorageProvider, Provider<LoadUserDataUseCaseImpl> loadUserDataUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SlideRepository> slideRepositoryProvider, Provider<AcademyVideoRepository> academyVideoRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.loadUserDataUseCaseProvider = loadUserDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.slideRepositoryProvider = slideRepositoryProvider;
    this.academyVideoRepositoryProvider = academyVideoRepositoryProvider;
  }

    @Override
    public final HomeViewModel get() {
        // The argument order must match HomeViewModel's constructor exactly.
        return new HomeViewModel(stateRepositoryProvider.get(), profileRepositoryProvider.get(), localStorageProvider.get(), loadUserDataUseCaseProvider.get(), logoutUseCaseProvider.get(), slideRepositoryProvider.get(), academyVideoRepositoryProvider.get());
    }
}

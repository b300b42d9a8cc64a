/*
 * Builds a MainActivityViewModel from five collaborators: the load and retry-load use cases, login
 * state, app-error state and app update. Each is held as a Provider fixed at construction. get
 * reads every provider in declaration order and constructs a new view model on each call.
 */
package bb.centralclass.edu.home.presentation.mainActivity;

import bb.centralclass.edu.appUpdate.data.AppUpdateRepository;
import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.home.data.repository.AppErrorStateRepository;
import bb.centralclass.edu.home.data.usecase.LoadAppDataUseCase;
import bb.centralclass.edu.home.data.usecase.RetryLoadAppDataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<LoadAppDataUseCase> loadAppDataUseCaseProvider;
  /**
   * RetryLoadAppDataUseCase itself takes a LoadAppDataUseCase, per
   * RetryLoadAppDataUseCase_Factory. The view model therefore receives that type both directly and
   * inside the retry use case.
   */
  private final Provider<RetryLoadAppDataUseCase> retryLoadAppDataUseCaseProvider;
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  /**
   * AppErrorStateRepository is also requested by the load and retry use case factories. Whether
   * they all share one instance depends on the providers passed in, not on this class.
   */
  private final Provider<AppErrorStateRepository> appErrorStateRepositoryProvider;
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<LoadAppDataUseCase> loadAppDataUseCaseProvider, Provider<RetryLoadAppDataUseCase> retryLoadAppDataUseCaseProvider, Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<AppErrorStateRepository> appErrorStateRepositoryProvider, Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.loadAppDataUseCaseProvider = loadAppDataUseCaseProvider;
    this.retryLoadAppDataUseCaseProvider = retryLoadAppDataUseCaseProvider;
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.appErrorStateRepositoryProvider = appErrorStateRepositoryProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

    @Override
    public final MainActivityViewModel get() {
        // The arguments follow the view model constructor's parameter order.
        return new MainActivityViewModel(loadAppDataUseCaseProvider.get(), retryLoadAppDataUseCaseProvider.get(), loginStateRepositoryProvider.get(), appErrorStateRepositoryProvider.get(), appUpdateRepositoryProvider.get());
    }
}

/*
 * Builds a RetryLoadAppDataUseCase from an AppErrorStateRepository and a LoadAppDataUseCase, each
 * read from its Provider field on every get call. A fresh use case is constructed each time.
 */
package bb.centralclass.edu.home.data.usecase;

import bb.centralclass.edu.home.data.repository.AppErrorStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetryLoadAppDataUseCase_Factory implements Factory<RetryLoadAppDataUseCase> {
  private final Provider<AppErrorStateRepository> appErrorStateRepositoryProvider;
  /**
   * This is the same type that LoadAppDataUseCase_Factory builds. get passes along whatever
   * instance this provider yields.
   */
  private final Provider<LoadAppDataUseCase> loadAppDataUseCaseProvider;

  public RetryLoadAppDataUseCase_Factory(Provider<AppErrorStateRepository> appErrorStateRepositoryProvider, Provider<LoadAppDataUseCase> loadAppDataUseCaseProvider) {
    this.appErrorStateRepositoryProvider = appErrorStateRepositoryProvider;
    this.loadAppDataUseCaseProvider = loadAppDataUseCaseProvider;
  }

    @Override
    public final RetryLoadAppDataUseCase get() {
        return new RetryLoadAppDataUseCase(appErrorStateRepositoryProvider.get(), loadAppDataUseCaseProvider.get());
    }
}

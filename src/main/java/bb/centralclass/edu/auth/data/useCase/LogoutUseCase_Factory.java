/*
 * Creates a LogoutUseCase that combines a LoginStateRepository and a ProfileRepository, each
 * obtained from its provider when get() runs; the constructor only stores the two providers.
 */
package bb.centralclass.edu.auth.data.useCase;

import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public LogoutUseCase_Factory(Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

    /**
     * Every call builds a new use case; the repositories it receives are shared only if their
     * providers return the same instances.
     */
    @Override
    public final LogoutUseCase get() {
        return new LogoutUseCase(loginStateRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}

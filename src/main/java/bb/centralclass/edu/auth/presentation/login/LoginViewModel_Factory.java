/*
 * Supplies LoginViewModel instances to Dagger. It keeps two repository providers and resolves them
 * only when an instance is requested.
 */
package bb.centralclass.edu.auth.presentation.login;

import bb.centralclass.edu.auth.data.repository.AuthRepository;
import bb.centralclass.edu.auth.data.repository.InstituteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<InstituteRepository> instituteRepositoryProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<InstituteRepository> instituteRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.instituteRepositoryProvider = instituteRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final LoginViewModel get() {
    // Each call builds a new view model. The institute repository is passed before the auth
    // repository, matching the LoginViewModel constructor.
    return new LoginViewModel(instituteRepositoryProvider.get(), authRepositoryProvider.get());
  }
}

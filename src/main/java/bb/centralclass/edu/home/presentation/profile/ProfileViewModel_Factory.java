/*
 * Builds ProfileViewModel instances for Dagger from three injected providers: the login state
 * repository, the profile repository and the toast service. The constructor only stores the
 * providers, so no dependency is fetched until get() runs.
 */
package bb.centralclass.edu.home.presentation.profile;

import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public ProfileViewModel_Factory(Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final ProfileViewModel get() {
    // Each call creates a new view model and asks every provider for its value at that moment, in
    // constructor-argument order. This argument order must match ProfileViewModel's constructor.
    return new ProfileViewModel(loginStateRepositoryProvider.get(), profileRepositoryProvider.get(), toastServiceProvider.get());
  }
}

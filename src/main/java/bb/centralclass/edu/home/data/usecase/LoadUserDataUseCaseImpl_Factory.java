/*
 * Creates a LoadUserDataUseCaseImpl from a LoginStateRepository and a ProfileRepository, each read
 * from a Provider field set in the constructor. Every get call queries both providers and returns
 * a new use case instance.
 */
package bb.centralclass.edu.home.data.usecase;

import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadUserDataUseCaseImpl_Factory implements Factory<LoadUserDataUseCaseImpl> {
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public LoadUserDataUseCaseImpl_Factory(Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

    @Override
    public final LoadUserDataUseCaseImpl get() {
        // The login-state repository goes first and the profile repository second, matching the
        // constructor's parameter order.
        return new LoadUserDataUseCaseImpl(loginStateRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}

/*
 * Supplies OtpValidationViewModel instances to Dagger from three providers: auth repository, login
 * state repository and toast service. The providers are stored at construction and resolved only
 * inside get().
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation;

import bb.centralclass.edu.auth.data.repository.AuthRepository;
import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpValidationViewModel_Factory implements Factory<OtpValidationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public OtpValidationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final OtpValidationViewModel get() {
    // Each call resolves all three providers again and constructs a new view model. Two calls
    // never return the same view model object, even when the providers hand back the same
    // dependencies.
    return new OtpValidationViewModel(authRepositoryProvider.get(), loginStateRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Assembles a CreateInstituteViewModel from four dependencies: InstituteRepository,
 * LoginStateRepository, ToastService and HomeStateRepository. Each is held as a Provider and
 * resolved only when get() runs.
 */
package bb.centralclass.edu.auth.presentation.createInstitute;

import bb.centralclass.edu.auth.data.repository.InstituteRepository;
import bb.centralclass.edu.core.data.repository.LoginStateRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.home.presentation.homeRoot.HomeStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateInstituteViewModel_Factory implements Factory<CreateInstituteViewModel> {
  private final Provider<InstituteRepository> instituteRepositoryProvider;
  private final Provider<LoginStateRepository> loginStateRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<HomeStateRepository> homeStateRepositoryProvider;

  /**
   * The constructor stores the providers without calling them, so building the factory requests
   * none of the four dependencies.
   */
  public CreateInstituteViewModel_Factory(Provider<InstituteRepository> instituteRepositoryProvider, Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<HomeStateRepository> homeStateRepositoryProvider) {
    this.instituteRepositoryProvider = instituteRepositoryProvider;
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.homeStateRepositoryProvider = homeStateRepositoryProvider;
  }

    /**
     * Every call returns a new view model and calls each provider once. It passes the institute,
     * login-state, toast and home-state dependencies in the constructor's parameter order.
     */
    @Override
    public final CreateInstituteViewModel get() {
        return new CreateInstituteViewModel(instituteRepositoryProvider.get(), loginStateRepositoryProvider.get(), toastServiceProvider.get(), homeStateRepositoryProvider.get());
    }
}

/*
 * Builds LeaveListScreenViewModel instances for Dagger from four providers: the leave repository,
 * the toast service, the profile repository and local storage. It is the only factory in this
 * group that supplies LocalStorage. The constructor only stores the providers until get() needs
 * them.
 */
package bb.centralclass.edu.leave.presentation.list;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import bb.centralclass.edu.leave.data.repository.LeaveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaveListScreenViewModel_Factory implements Factory<LeaveListScreenViewModel> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public LeaveListScreenViewModel_Factory(Provider<LeaveRepository> leaveRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<LocalStorage> localStorageProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public final LeaveListScreenViewModel get() {
    // Every call resolves all four providers in argument order and returns a new view model. The
    // argument sequence must keep matching the view model's constructor.
    return new LeaveListScreenViewModel(leaveRepositoryProvider.get(), toastServiceProvider.get(), profileRepositoryProvider.get(), localStorageProvider.get());
  }
}

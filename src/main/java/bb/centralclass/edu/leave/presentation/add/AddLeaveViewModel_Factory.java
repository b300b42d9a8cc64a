/*
 * Builds AddLeaveViewModel instances for Dagger from a leave repository provider and a toast
 * service provider, which the constructor stores for later use.
 */
package bb.centralclass.edu.leave.presentation.add;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.leave.data.repository.LeaveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddLeaveViewModel_Factory implements Factory<AddLeaveViewModel> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddLeaveViewModel_Factory(Provider<LeaveRepository> leaveRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddLeaveViewModel get() {
    // Both providers are queried on every call, repository first, and a new view model is returned
    // each time. The argument order must match AddLeaveViewModel's constructor.
    return new AddLeaveViewModel(leaveRepositoryProvider.get(), toastServiceProvider.get());
  }
}

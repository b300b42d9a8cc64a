/*
 * Supplies AddClassFeeViewModel to Dagger from the fee class repository and toast service
 * providers, which are held until get() reads them.
 */
package bb.centralclass.edu.fee.presentation.addClassFee;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.fee.data.repository.FeeClassRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddClassFeeViewModel_Factory implements Factory<AddClassFeeViewModel> {
  private final Provider<FeeClassRepository> feeClassRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddClassFeeViewModel_Factory(Provider<FeeClassRepository> feeClassRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.feeClassRepositoryProvider = feeClassRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddClassFeeViewModel get() {
    // The repository goes first and the toast service second, as the constructor expects; a new
    // view model results from every call.
    return new AddClassFeeViewModel(feeClassRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Builds an AddShiftViewModel from a shift repository provider and a toast service provider.
 */
package bb.centralclass.edu.shift.presentation.add;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.shift.data.repository.ShiftRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddShiftViewModel_Factory implements Factory<AddShiftViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddShiftViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final AddShiftViewModel get() {
        // Both dependencies are fetched when get() runs, in the constructor's parameter order, and
        // a new view model comes back on every call.
        return new AddShiftViewModel(shiftRepositoryProvider.get(), toastServiceProvider.get());
    }
}

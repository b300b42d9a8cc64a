/*
 * Builds a ShiftListViewModel from a shift repository provider and a toast service provider.
 */
package bb.centralclass.edu.shift.presentation.list;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.shift.data.repository.ShiftRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShiftListViewModel_Factory implements Factory<ShiftListViewModel> {
  private final Provider<ShiftRepository> repositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public ShiftListViewModel_Factory(Provider<ShiftRepository> repositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final ShiftListViewModel get() {
        // The repository comes first and the toast service second, matching the constructor; each
        // call fetches both and creates a new view model.
        return new ShiftListViewModel(repositoryProvider.get(), toastServiceProvider.get());
    }
}

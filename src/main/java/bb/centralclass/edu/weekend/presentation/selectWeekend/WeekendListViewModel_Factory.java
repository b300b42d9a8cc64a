/*
 * Builds WeekendListViewModel objects for Dagger from a weekend-repository provider and a
 * toast-service provider. Both are stored unchanged, and each get() asks them again and passes the
 * repository before the toast service, yielding a new view model each time.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.weekend.data.repository.WeekendRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeekendListViewModel_Factory implements Factory<WeekendListViewModel> {
  private final Provider<WeekendRepository> weekendRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public WeekendListViewModel_Factory(Provider<WeekendRepository> weekendRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.weekendRepositoryProvider = weekendRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final WeekendListViewModel get() {
    return new WeekendListViewModel(weekendRepositoryProvider.get(), toastServiceProvider.get());
  }
}

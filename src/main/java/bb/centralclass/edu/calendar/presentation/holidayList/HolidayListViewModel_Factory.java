/*
 * Supplies HolidayListViewModel instances to Dagger from three providers. They cover the holiday
 * repository, toast messages and local storage, and are stored unchanged at construction.
 */
package bb.centralclass.edu.calendar.presentation.holidayList;

import bb.centralclass.edu.calendar.data.repository.HolidayRepository;
import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HolidayListViewModel_Factory implements Factory<HolidayListViewModel> {
  private final Provider<HolidayRepository> holidayRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public HolidayListViewModel_Factory(Provider<HolidayRepository> holidayRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.holidayRepositoryProvider = holidayRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public final HolidayListViewModel get() {
    // Resolves the three providers in field order and passes the results by position. Each call
    // yields a separate view model, so any sharing of one instance has to happen outside this
    // factory.
    return new HolidayListViewModel(holidayRepositoryProvider.get(), toastServiceProvider.get(), localStorageProvider.get());
  }
}

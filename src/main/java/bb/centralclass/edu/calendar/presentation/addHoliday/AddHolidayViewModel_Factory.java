/*
 * Supplies AddHolidayViewModel instances to Dagger. It combines a HolidayRepository provider with
 * a ToastService provider, both held from construction.
 */
package bb.centralclass.edu.calendar.presentation.addHoliday;

import bb.centralclass.edu.calendar.data.repository.HolidayRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddHolidayViewModel_Factory implements Factory<AddHolidayViewModel> {
  private final Provider<HolidayRepository> holidayRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddHolidayViewModel_Factory(Provider<HolidayRepository> holidayRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.holidayRepositoryProvider = holidayRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddHolidayViewModel get() {
    // Both providers are resolved here rather than in the constructor, so the dependencies are
    // obtained only when a view model is actually requested.
    return new AddHolidayViewModel(holidayRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Produces AddTimetableViewModel objects for Dagger from providers of shift data, school-class
 * data and the toast service. The providers are kept unchanged in final fields and are only read
 * when get() runs.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.shift.data.repository.ShiftRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddTimetableViewModel_Factory implements Factory<AddTimetableViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddTimetableViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider, Provider<SchoolClassRepository> classRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddTimetableViewModel get() {
    // Every call creates a separate view model and pulls a value from each provider anew, in the
    // order shift repository, class repository, toast service, matching the constructor's
    // parameters.
    return new AddTimetableViewModel(shiftRepositoryProvider.get(), classRepositoryProvider.get(), toastServiceProvider.get());
  }
}

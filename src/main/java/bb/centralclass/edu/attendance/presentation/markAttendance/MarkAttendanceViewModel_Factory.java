/*
 * Produces a MarkAttendanceViewModel on each get(), wiring in an AttendanceRepository and a
 * ToastService taken from their providers at call time, not when the factory is constructed.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance;

import bb.centralclass.edu.attendance.data.repository.AttendanceRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarkAttendanceViewModel_Factory implements Factory<MarkAttendanceViewModel> {
  private final Provider<AttendanceRepository> repositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public MarkAttendanceViewModel_Factory(Provider<AttendanceRepository> repositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    /**
     * The repository is passed first and the toast service second.
     */
    @Override
    public final MarkAttendanceViewModel get() {
        return new MarkAttendanceViewModel(repositoryProvider.get(), toastServiceProvider.get());
    }
}

/*
 * Constructs an AttendanceListScreenViewModel from two providers, one for AttendanceRepository and
 * one for ProfileRepository. Both are read only inside get(), so every call yields a new view
 * model with freshly requested dependencies.
 */
package bb.centralclass.edu.attendance.presentation.list;

import bb.centralclass.edu.attendance.data.repository.AttendanceRepository;
import bb.centralclass.edu.home.data.repository.ProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttendanceListScreenViewModel_Factory implements Factory<AttendanceListScreenViewModel> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AttendanceListScreenViewModel_Factory(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

    @Override
    public final AttendanceListScreenViewModel get() {
        // Dependencies are fetched in constructor order, attendance repository first and profile
        // repository second.
        return new AttendanceListScreenViewModel(attendanceRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}

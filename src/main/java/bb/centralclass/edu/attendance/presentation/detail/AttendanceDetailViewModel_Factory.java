/*
 * Builds an AttendanceDetailViewModel on each get(), taking its AttendanceRepository from
 * repositoryProvider at call time.
 */
package bb.centralclass.edu.attendance.presentation.detail;

import bb.centralclass.edu.attendance.data.repository.AttendanceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttendanceDetailViewModel_Factory implements Factory<AttendanceDetailViewModel> {
  private final Provider<AttendanceRepository> repositoryProvider;

  public AttendanceDetailViewModel_Factory(Provider<AttendanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

    /**
     * No caching here: two calls give two view models, each receiving whatever repository the
     * provider yields at that point.
     */
    @Override
    public final AttendanceDetailViewModel get() {
        return new AttendanceDetailViewModel(repositoryProvider.get());
    }
}

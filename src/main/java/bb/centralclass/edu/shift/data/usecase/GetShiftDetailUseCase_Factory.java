/*
 * Builds a GetShiftDetailUseCase from two providers, one for the shift repository and one for the
 * timeline repository.
 */
package bb.centralclass.edu.shift.data.usecase;

import bb.centralclass.edu.shift.data.repository.ShiftRepository;
import bb.centralclass.edu.shift.data.repository.TimelineRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetShiftDetailUseCase_Factory implements Factory<GetShiftDetailUseCase> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;
  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public GetShiftDetailUseCase_Factory(Provider<ShiftRepository> shiftRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

    @Override
    public final GetShiftDetailUseCase get() {
        // Arguments go by position, shift repository first and then timeline repository, matching
        // the constructor; each call fetches both and creates a new use case.
        return new GetShiftDetailUseCase(shiftRepositoryProvider.get(), timelineRepositoryProvider.get());
    }
}

/*
 * Builds a ShiftDetailViewModel from four providers: the shift and timeline repositories, the
 * shift-detail use case and the toast service.
 */
package bb.centralclass.edu.shift.presentation.detail;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.shift.data.repository.ShiftRepository;
import bb.centralclass.edu.shift.data.repository.TimelineRepository;
import bb.centralclass.edu.shift.data.usecase.GetShiftDetailUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShiftDetailViewModel_Factory implements Factory<ShiftDetailViewModel> {
  private final Provider<ShiftRepository> shiftRepositoryProvider;
  private final Provider<TimelineRepository> timelineRepositoryProvider;
  /**
   * The use case is injected alongside the two repositories that its own factory also takes;
   * whether they are the same instances depends on how the providers are scoped.
   */
  private final Provider<GetShiftDetailUseCase> getShiftDetailUseCaseProvider;
  private final Provider<ToastService> toastServiceProvider;

  public ShiftDetailViewModel_Factory(Provider<ShiftRepository> shiftRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider, Provider<GetShiftDetailUseCase> getShiftDetailUseCaseProvider, Provider<ToastService> toastServiceProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.getShiftDetailUseCaseProvider = getShiftDetailUseCaseProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final ShiftDetailViewModel get() {
        // Arguments go by position in constructor order, and each call fetches all four
        // dependencies and builds a new view model.
        return new ShiftDetailViewModel(shiftRepositoryProvider.get(), timelineRepositoryProvider.get(), getShiftDetailUseCaseProvider.get(), toastServiceProvider.get());
    }
}

/*
 * Builds LeaveDetailViewModel instances for Dagger from five providers: the teacher repository,
 * the toast service and the use cases that approve, reject and fetch leave details. The
 * constructor only stores the providers, so nothing is resolved until get() runs. The approve,
 * reject and detail use cases are themselves built by factories that each wrap a LeaveRepository
 * provider.
 */
package bb.centralclass.edu.leave.presentation.detail;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.leave.data.usecase.ApproveLeavesUseCase;
import bb.centralclass.edu.leave.data.usecase.GetLeaveDetailUseCase;
import bb.centralclass.edu.leave.data.usecase.RejectLeavesUseCase;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaveDetailViewModel_Factory implements Factory<LeaveDetailViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<ApproveLeavesUseCase> approveLeavesUseCaseProvider;
  private final Provider<RejectLeavesUseCase> rejectLeavesUseCaseProvider;
  private final Provider<GetLeaveDetailUseCase> getLeaveDetailUseCaseProvider;

  public LeaveDetailViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<ApproveLeavesUseCase> approveLeavesUseCaseProvider, Provider<RejectLeavesUseCase> rejectLeavesUseCaseProvider, Provider<GetLeaveDetailUseCase> getLeaveDetailUseCaseProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.approveLeavesUseCaseProvider = approveLeavesUseCaseProvider;
    this.rejectLeavesUseCaseProvider = rejectLeavesUseCaseProvider;
    this.getLeaveDetailUseCaseProvider = getLeaveDetailUseCaseProvider;
  }

  @Override
  public final LeaveDetailViewModel get() {
    // Each call fetches all five dependencies, teacher repository first and detail use case last,
    // and returns a new view model. Reordering LeaveDetailViewModel's constructor parameters
    // requires reordering these arguments to match.
    return new LeaveDetailViewModel(teacherRepositoryProvider.get(), toastServiceProvider.get(), approveLeavesUseCaseProvider.get(), rejectLeavesUseCaseProvider.get(), getLeaveDetailUseCaseProvider.get());
  }
}

/*
 * Dagger factory for RejectLeavesUseCase. The constructor keeps a LeaveRepository provider, and
 * each get() call fetches the repository from it and wraps it in a new use case.
 */
package bb.centralclass.edu.leave.data.usecase;

import bb.centralclass.edu.leave.data.repository.LeaveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RejectLeavesUseCase_Factory implements Factory<RejectLeavesUseCase> {
  private final Provider<LeaveRepository> leaveRepositoryProvider;

  public RejectLeavesUseCase_Factory(Provider<LeaveRepository> leaveRepositoryProvider) {
    this.leaveRepositoryProvider = leaveRepositoryProvider;
  }

  @Override
  public final RejectLeavesUseCase get() {
    return new RejectLeavesUseCase(leaveRepositoryProvider.get());
  }
}

/*
 * Zero-argument callback that, on each call, sends the singleton ApproveLeave event of the
 * assign-class-teacher sheet to the held leave-detail view model and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApproveLeaveAction extends Lambda implements Function0 {
    /**
     * Captured once at construction, so every invocation goes to this same view model.
     */
    public final LeaveDetailViewModel viewModel;

    public ApproveLeaveAction(LeaveDetailViewModel leaveDetailViewModel) {
        super(0);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave.INSTANCE);
        return Unit.INSTANCE;
    }
}

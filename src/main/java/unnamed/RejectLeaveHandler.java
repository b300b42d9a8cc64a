package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Receives the non-null rejection reason. It sends RejectLeave first and then
 * SetShowAssignClassTeacherSheet(false), in that order.
 */
public final class RejectLeaveHandler extends Lambda implements Function1 {
    public final LeaveDetailViewModel viewModel;

    public RejectLeaveHandler(LeaveDetailViewModel leaveDetailViewModel) {
        super(1);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String reason = (String) obj;
        Intrinsics.checkNotNullParameter(reason, "it");
        LeaveDetailEvent.RejectLeave rejectLeave = new LeaveDetailEvent.RejectLeave(reason);
        this.viewModel.onEvent(rejectLeave);
        this.viewModel.onEvent(new LeaveDetailEvent.SetShowAssignClassTeacherSheet(false));
        return Unit.INSTANCE;
    }
}

/*
 * Turns a rejection reason into two view-model events, in order: a RejectLeave that carries the
 * reason, then one that sets the show flag of the assign-class-teacher sheet to false.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

public final class RejectLeaveHandler extends K9.n_2 implements J9.k_2 {
    public final LeaveDetailViewModel viewModel;

    public RejectLeaveHandler(LeaveDetailViewModel leaveDetailViewModel) {
        super(1);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String reason = (String) obj;
        K9.l_2.f(reason, "it");
        LeaveDetailEvent.RejectLeave rejectLeave = new LeaveDetailEvent.RejectLeave(reason);
        this.viewModel.onEvent(rejectLeave);
        this.viewModel.onEvent(new LeaveDetailEvent.SetShowAssignClassTeacherSheet(false));
        return v9.A_2.a;
    }
}

/*
 * Handles the approve action on a leave detail. Depending on the leave's
 * requiresClassTeacherAssignment flag, it either asks for the assign-class-teacher sheet or sends
 * ApproveLeave through the stored event handler.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

public final class ApproveLeaveLambda extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 onEvent;
    /**
     * The flag is read at invoke time from this captured state object, not from any newer state.
     */
    public final LeaveDetailState state;

    public ApproveLeaveLambda(LeaveDetailState leaveDetailState, K9.E_2 eventHandler) {
        super(0);
        this.state = leaveDetailState;
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        // A class teacher has to be assigned first before the leave can be approved
        if (this.state.leaveDetail.requiresClassTeacherAssignment) {
            this.onEvent.invoke(new LeaveDetailEvent.SetShowAssignClassTeacherSheet(true));
        } else {
            this.onEvent.invoke(LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave.INSTANCE);
        }
        return v9.A_2.a;
    }
}

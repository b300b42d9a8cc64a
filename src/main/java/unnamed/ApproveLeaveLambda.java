package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Approve action. It opens the assign-class-teacher sheet when the leave detail requires one.
 * Otherwise it approves at once.
 */
public final class ApproveLeaveLambda extends Lambda implements Function0 {
    public final Function1 onEvent;
    public final LeaveDetailState state;

    public ApproveLeaveLambda(LeaveDetailState leaveDetailState, Function1 eventHandler) {
        super(0);
        this.state = leaveDetailState;
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        // A class teacher has to be assigned first before the leave can be approved
        if (this.state.leaveDetail.showAddTemporaryTeacher) {
            this.onEvent.invoke(new LeaveDetailEvent.SetShowAssignClassTeacherSheet(true));
        } else {
            // Approval goes through the AssignClassTeacherSheetEvent group even when no sheet was
            // shown.
            this.onEvent.invoke(LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

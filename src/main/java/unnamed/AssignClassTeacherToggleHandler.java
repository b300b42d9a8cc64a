/*
 * One-argument callback that unboxes a Boolean and passes it to the leave-detail view model as an
 * OnChangeFindTemporaryClassTeacher event.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignClassTeacherToggleHandler extends Lambda implements Function1 {
    public final LeaveDetailViewModel viewModel;

    public AssignClassTeacherToggleHandler(LeaveDetailViewModel leaveDetailViewModel) {
        super(1);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing need a non-null Boolean; null or any other type throws before
        // onEvent is called.
        this.viewModel.onEvent(new LeaveDetailEvent.AssignClassTeacherSheetEvent.OnChangeFindTemporaryClassTeacher(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}

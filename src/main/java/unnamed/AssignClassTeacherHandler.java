/*
 * One-argument callback that takes a String, rejects null through Kotlin's parameter check, and
 * forwards it to the leave-detail view model wrapped in an OnAssignClassTeacher event.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignClassTeacherHandler extends Lambda implements Function1 {
    public final LeaveDetailViewModel viewModel;

    public AssignClassTeacherHandler(LeaveDetailViewModel leaveDetailViewModel) {
        super(1);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before any event is built, and the message names the
        // parameter "it".
        Intrinsics.checkNotNullParameter(str, "it");
        this.viewModel.onEvent(new LeaveDetailEvent.AssignClassTeacherSheetEvent.OnAssignClassTeacher(str));
        return Unit.INSTANCE;
    }
}

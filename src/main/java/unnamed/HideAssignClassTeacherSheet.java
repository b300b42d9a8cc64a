package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Only ever sends false, so this callback closes the sheet and never opens it.
 */
public final class HideAssignClassTeacherSheet extends Lambda implements Function0 {
    public HideAssignClassTeacherSheet(LeaveDetailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LeaveDetailEvent.SetShowAssignClassTeacherSheet sheet = new LeaveDetailEvent.SetShowAssignClassTeacherSheet(false);
        viewModel.onEvent(sheet);
        return Unit.INSTANCE;
    }

    public final LeaveDetailViewModel viewModel;
}

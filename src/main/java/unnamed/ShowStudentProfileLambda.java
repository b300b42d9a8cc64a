package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Takes no argument and always sends SetShowStudentProfile with 0.
 */
public final class ShowStudentProfileLambda extends Lambda implements Function0 {
    public final LeaveDetailViewModel viewModel;

    public ShowStudentProfileLambda(LeaveDetailViewModel leaveDetailViewModel) {
        super(0);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new LeaveDetailEvent.SetShowStudentProfile(false));
        return Unit.INSTANCE;
    }
}

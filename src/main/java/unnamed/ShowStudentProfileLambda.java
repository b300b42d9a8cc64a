/*
 * Sends SetShowStudentProfile with the value 0 to the leave detail view model whenever invoked.
 * The argument is fixed, so every call produces the same event.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

public final class ShowStudentProfileLambda extends K9.n_2 implements J9.a_2 {
    public final LeaveDetailViewModel viewModel;

    public ShowStudentProfileLambda(LeaveDetailViewModel leaveDetailViewModel) {
        super(0);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new LeaveDetailEvent.SetShowStudentProfile(0));
        return v9.A_2.a;
    }
}

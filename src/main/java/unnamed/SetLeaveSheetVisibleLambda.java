/*
 * Turns a Boolean into a SetShowLeaveSheet event for the leave detail view model, so one callback
 * can both open and close the leave sheet. A null or non-Boolean argument fails on the cast or
 * unboxing.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

public final class SetLeaveSheetVisibleLambda extends K9.n_2 implements J9.k_2 {
    public final LeaveDetailViewModel viewModel;

    public SetLeaveSheetVisibleLambda(LeaveDetailViewModel leaveDetailViewModel) {
        super(1);
        this.viewModel = leaveDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.onEvent(new LeaveDetailEvent.SetShowLeaveSheet(((Boolean) obj).booleanValue()));
        return v9.A_2.a;
    }
}

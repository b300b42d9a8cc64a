/*
 * Zero-argument callback that closes the class-teacher assignment sheet on the leave detail
 * screen. It sends SetShowAssignClassTeacherSheet(false) straight to the held view model and then
 * returns Unit.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;

public final class HideAssignClassTeacherSheet extends K9.n_2 implements J9.a_2 {
    public HideAssignClassTeacherSheet(LeaveDetailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LeaveDetailEvent.SetShowAssignClassTeacherSheet sheet = new LeaveDetailEvent.SetShowAssignClassTeacherSheet(false);
        viewModel.onEvent(sheet);
        return v9.A_2.a;
    }

    public final LeaveDetailViewModel viewModel;
}

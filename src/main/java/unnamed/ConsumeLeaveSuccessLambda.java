/*
 * Tells the add-leave view model that its success result has been handled by sending the
 * ConsumeSuccess event. It takes no arguments and keeps only the view model.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;

public final class ConsumeLeaveSuccessLambda extends K9.n_2 implements J9.a_2 {
    public final AddLeaveViewModel viewModel;

    public ConsumeLeaveSuccessLambda(AddLeaveViewModel addLeaveViewModel) {
        super(0);
        this.viewModel = addLeaveViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(AddLeaveEvent.ConsumeSuccess.INSTANCE);
        return v9.A_2.a;
    }
}

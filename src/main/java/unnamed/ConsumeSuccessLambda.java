/*
 * Zero-argument callback that sends EditStudentListRollNoEvent.ConsumeSuccess to the captured view
 * model on every call and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

public final class ConsumeSuccessLambda extends K9.n_2 implements J9.a_2 {
    public final EditStudentListRollNoViewModel viewModel;

    public ConsumeSuccessLambda(EditStudentListRollNoViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The same INSTANCE event object is sent on every call.
        this.viewModel.onEvent(EditStudentListRollNoEvent.ConsumeSuccess.INSTANCE);
        return v9.A_2.a;
    }
}

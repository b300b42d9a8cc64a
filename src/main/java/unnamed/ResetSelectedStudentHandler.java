/*
 * A no-argument action that sends EditStudentListRollNoEvent.UpdateSelectedStudent with a null
 * student straight to the stored view model's onEvent, then returns Unit.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import functions.ActionCallback;
import internals.LambdaBase;
import root.UnitValue;

public final class ResetSelectedStudentHandler extends LambdaBase implements ActionCallback {
    public final EditStudentListRollNoViewModel $viewModel;

    public ResetSelectedStudentHandler(EditStudentListRollNoViewModel editStudentListRollNoViewModel) {
        super(0);
        this.$viewModel = editStudentListRollNoViewModel;
    }

    @Override
    public final Object invoke() {
        // A null student is the value used for no selection; StudentSelectionHandler sends the
        // same event when its flag is false.
        EditStudentListRollNoEvent.UpdateSelectedStudent obj = new EditStudentListRollNoEvent.UpdateSelectedStudent(null);
        this.$viewModel.onEvent(obj);
        return UnitValue.INSTANCE;
    }
}

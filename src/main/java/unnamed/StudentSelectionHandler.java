/*
 * Receives a Boolean through a one-argument callback and sends UpdateSelectedStudent(null) to the
 * stored view model only when it is false; a true value changes nothing.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import functions.ClickCallback;
import internals.LambdaBase;
import root.UnitValue;

public final class StudentSelectionHandler extends LambdaBase implements ClickCallback {
    public final EditStudentListRollNoViewModel $viewModel;

    public StudentSelectionHandler(EditStudentListRollNoViewModel editStudentListRollNoViewModel) {
        super(1);
        this.$viewModel = editStudentListRollNoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Clears the selection once the dialog is dismissed.
        if (!((Boolean) obj).booleanValue()) {
            this.$viewModel.onEvent(new EditStudentListRollNoEvent.UpdateSelectedStudent(null));
        }
        return UnitValue.INSTANCE;
    }
}

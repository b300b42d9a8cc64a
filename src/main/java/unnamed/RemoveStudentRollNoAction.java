/*
 * Removes the currently selected student from the roll-number list by sending a RemoveItem event
 * to the view model. The state is read from the mutable holder at call time, not at construction,
 * so the event targets whoever is selected when the action runs.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;
import bb.centralclass.edu.core.domain.model.Student;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveStudentRollNoAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final EditStudentListRollNoViewModel viewModel;
    public final U.W_2 state;

    public RemoveStudentRollNoAction(EditStudentListRollNoViewModel editStudentListRollNoViewModel, U.W_2 mutableState) {
        super(0);
        this.viewModel = editStudentListRollNoViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        EditStudentListRollNoState state = (EditStudentListRollNoState) this.state.getValue();
        Student student = state.selectedStudent;
        // A null selectedStudent makes checkNotNull throw before any event is sent, so this action
        // may only run while a student is selected.
        Intrinsics.checkNotNull(student);
        this.viewModel.onEvent(new EditStudentListRollNoEvent.RemoveItem(student));
        return Unit.INSTANCE;
    }
}

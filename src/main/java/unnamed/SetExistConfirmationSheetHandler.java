/*
 * Adapts a Boolean argument into a SetShowExistConfirmationSheet event for the captured
 * EditStudentListRollNoViewModel, so callers can open or close the sheet with one callback.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetExistConfirmationSheetHandler extends Lambda implements Function1 {
    public final EditStudentListRollNoViewModel viewModel;

    public SetExistConfirmationSheetHandler(EditStudentListRollNoViewModel editStudentListRollNoViewModel) {
        super(1);
        this.viewModel = editStudentListRollNoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing the argument throws NullPointerException if it is null, and ClassCastException
        // if it is not a Boolean.
        boolean booleanValue = (Boolean) obj;
        this.viewModel.onEvent(new EditStudentListRollNoEvent.SetShowExistConfirmationSheet(booleanValue));
        return Unit.INSTANCE;
    }
}

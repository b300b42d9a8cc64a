/*
 * Closes the exist-confirmation sheet through the view model by sending
 * SetShowExistConfirmationSheet(false). It does this on every call.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideExistConfirmationSheetAction extends Lambda implements Function0 {
    public final EditStudentListRollNoViewModel viewModel;

    public HideExistConfirmationSheetAction(EditStudentListRollNoViewModel editStudentListRollNoViewModel) {
        super(0);
        this.viewModel = editStudentListRollNoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always passes false. SetExistConfirmationSheetHandler sends the same event with a
        // caller-supplied value.
        this.viewModel.onEvent(new EditStudentListRollNoEvent.SetShowExistConfirmationSheet(false));
        return Unit.INSTANCE;
    }
}

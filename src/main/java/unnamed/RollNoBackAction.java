/*
 * Back action for the roll-number editing screen. If the current state reports hasChanges, it asks
 * the view model to show the exit confirmation sheet; otherwise it calls navigator.c(). Both
 * switch branches run the same check, so the variant passed at construction does not change the
 * outcome.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoEvent;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RollNoBackAction extends Lambda implements Function0 {
    public final int variant;
    public final c8.b_2 navigator;
    public final U.W_2 rollNoState;
    public final EditStudentListRollNoViewModel viewModel;

    public RollNoBackAction(EditStudentListRollNoViewModel editStudentListRollNoViewModel, c8.b_2 gVar, U.W_2 l0Var, int i) {
        super(0);
        this.variant = i;
        this.viewModel = editStudentListRollNoViewModel;
        this.navigator = gVar;
        this.rollNoState = l0Var;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is read from rollNoState at invoke time, not at construction, so the
                // latest hasChanges value decides. For example, once hasChanges becomes true,
                // invoking this shows the sheet instead of calling navigator.c().
                if (((EditStudentListRollNoState) this.rollNoState.getValue()).hasChanges) {
                    this.viewModel.onEvent(new EditStudentListRollNoEvent.SetShowExistConfirmationSheet(true));
                } else {
                    this.navigator.c();
                }
                return Unit.INSTANCE;
            default:
                if (((EditStudentListRollNoState) this.rollNoState.getValue()).hasChanges) {
                    this.viewModel.onEvent(new EditStudentListRollNoEvent.SetShowExistConfirmationSheet(true));
                } else {
                    this.navigator.c();
                }
                return Unit.INSTANCE;
        }
    }
}

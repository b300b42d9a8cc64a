/*
 * Zero-argument callback that sends the singleton AssignStudents event to the assign-students view
 * model it was built with, returning Unit as Function0 requires.
 */
package unnamed;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsEvent;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssignStudentsAction extends Lambda implements Function0 {
    public final AssignStudentsViewModel viewModel;

    public AssignStudentsAction(AssignStudentsViewModel assignStudentsViewModel) {
        super(0);
        this.viewModel = assignStudentsViewModel;
    }

    @Override
    public final Object invoke() {
        // The event carries no data, so everything beyond this dispatch happens inside the view
        // model.
        this.viewModel.onEvent(AssignStudentsEvent.AssignStudents.INSTANCE);
        return Unit.INSTANCE;
    }
}

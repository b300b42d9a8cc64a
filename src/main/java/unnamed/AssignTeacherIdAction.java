/*
 * Forwards a chosen teacher id to the add-class-period view model as an UpdateAssignedTeacherId
 * event; a null id is rejected by checkNotNullParameter before anything is sent.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssignTeacherIdAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final AddClassPeriodViewModel viewModel;

    public AssignTeacherIdAction(AddClassPeriodViewModel addClassPeriodViewModel) {
        super(1);
        this.viewModel = addClassPeriodViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The id is passed exactly as given, so an empty string is forwarded too.
        this.viewModel.onEvent(new AddClassPeriodEvent.UpdateAssignedTeacherId(it));
        return Unit.INSTANCE;
    }
}

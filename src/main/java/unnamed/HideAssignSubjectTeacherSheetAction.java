/*
 * Closes the assign-subject-teacher sheet by sending UpdateShowAssignSubjectTeacherSheet(false) to
 * the add-class-period view model on every call; it takes no input, and the false value is fixed.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAssignSubjectTeacherSheetAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final AddClassPeriodViewModel viewModel;

    public HideAssignSubjectTeacherSheetAction(AddClassPeriodViewModel addClassPeriodViewModel) {
        super(0);
        this.viewModel = addClassPeriodViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(false));
        return Unit.INSTANCE;
    }
}

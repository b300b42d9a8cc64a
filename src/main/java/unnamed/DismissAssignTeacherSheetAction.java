/*
 * Asks the captured AddClassPeriodViewModel to hide the assign-subject-teacher sheet. Each invoke
 * sends UpdateShowAssignSubjectTeacherSheet with false and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DismissAssignTeacherSheetAction extends Lambda implements Function0 {
    public final AddClassPeriodViewModel viewModel;

    public DismissAssignTeacherSheetAction(AddClassPeriodViewModel addClassPeriodViewModel) {
        super(0);
        this.viewModel = addClassPeriodViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(false));
        return Unit.INSTANCE;
    }
}

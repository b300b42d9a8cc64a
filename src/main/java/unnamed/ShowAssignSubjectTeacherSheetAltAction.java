/*
 * Behaves exactly like ShowAssignSubjectTeacherSheetAction: invoking it sends
 * UpdateShowAssignSubjectTeacherSheet(true) to the stored EventHandler and never passes false.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

public final class ShowAssignSubjectTeacherSheetAltAction extends K9.n_2 implements J9.a_2 {
    public final EventHandler $onEvent;

    public ShowAssignSubjectTeacherSheetAltAction(EventHandler eventHandler) {
        super(0);
        this.$onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(new AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(true));
        return v9.A_2.a;
    }
}

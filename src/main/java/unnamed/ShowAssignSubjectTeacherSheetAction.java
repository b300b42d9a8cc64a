/*
 * Zero-argument action that sends UpdateShowAssignSubjectTeacherSheet(true) to the stored
 * EventHandler; it only ever passes true, never false.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

public final class ShowAssignSubjectTeacherSheetAction extends K9.n_2 implements J9.a_2 {
    public final EventHandler $onEvent;

    public ShowAssignSubjectTeacherSheetAction(EventHandler eventHandler) {
        super(0);
        this.$onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(new AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(true));
        return v9.A_2.a;
    }
}

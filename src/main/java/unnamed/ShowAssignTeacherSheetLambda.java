/*
 * A no-argument callback that sends AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet to the
 * dispatcher. Each call builds a new event carrying true; this class never sends false.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

public final class ShowAssignTeacherSheetLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda handler;

    public ShowAssignTeacherSheetLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);

        this.handler = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet updateShowAssignSubjectTeacherSheet = new AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(true);
        this.handler.invoke(updateShowAssignSubjectTeacherSheet);
        return v9.A_2.a;
    }
}

/*
 * A no-argument callback that sends MarkAttendanceEvent.OnTogglePresent for one student to the
 * handler. It reads the student's id each time it is invoked, not when it is constructed.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceEvent;
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.domain.model.Student;

public final class StudentPresentToggleLambda extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 handler;
    public final MarkAttendanceState.Attendance attendance;

    public StudentPresentToggleLambda(K9.E_2 navigationCallback, MarkAttendanceState.Attendance attendance) {
        super(0);

        this.handler = navigationCallback;
        this.attendance = attendance;
    }

    @Override
    public final Object invoke() {
        // attendance.user is cast to Student, so a user of any other type throws
        // ClassCastException; TeacherPresentToggleLambda covers teacher entries.
        String str = ((Student) this.attendance.user).id;
        MarkAttendanceEvent.OnTogglePresent onTogglePresent = new MarkAttendanceEvent.OnTogglePresent(str);
        this.handler.invoke(onTogglePresent);
        return v9.A_2.a;
    }
}

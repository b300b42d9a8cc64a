/*
 * Draws one attendance row in a lazy list. invoke receives the list scope, the row index, the
 * attendance entry, the composer and the change bits. From the bits it decides whether the row may
 * be skipped; otherwise it picks a student or a teacher row from the user's runtime type and
 * passes along the present flag. The object keeps no per-row state, so the shared INSTANCE serves
 * every row.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.domain.model.User;
import bb.centralclass.edu.core.presentation.components.listitem.StudentPresentListItemKt;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherPresentListitemKt;

public final class AttendanceListItem extends K9.n_2 implements J9.o_2 {
    public static final AttendanceListItem INSTANCE = new AttendanceListItem(5);

    public AttendanceListItem(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object scope, Object index, Object attendanceObj, Object composerObj, Integer changed) {
        androidx.compose.foundation.lazy.a_2 listScope = (androidx.compose.foundation.lazy.a_2) scope;
        ((Number) index).intValue();
        MarkAttendanceState.Attendance attendance = (MarkAttendanceState.Attendance) attendanceObj;
        Composer composer = (Composer) composerObj;
        // When bits 0x380 are clear, 256 or 128 is added, depending on whether composer f reports
        // the attendance as changed. Example: incoming bits 1024 with an unchanged entry give
        // 1152, which matches the skip pattern, so O() runs whenever B() also returns true.
        int changedBits = changed.intValue();
        K9.Intrinsics.f(listScope, "$this$ListView");
        K9.Intrinsics.f(attendance, "it");
        U.ComposerImpl composerImpl;
        if ((((changedBits & 0x380) == 0 ? changedBits | (((U.ComposerImpl) composer).f(attendance) ? 256 : 128) : changedBits)
                & 0x1681) == 1152 && (composerImpl = (U.ComposerImpl) composer).B()) {
            composerImpl.O();
        } else {
            User user = attendance.user;
            boolean isStudent = user instanceof Student;
            boolean present = attendance.present;
            // Each branch opens a keyed group with U and closes it with r(false). A user that is
            // neither Student nor Teacher still opens and closes an empty group.
            if (isStudent) {
                U.ComposerImpl itemComposer = (U.ComposerImpl) composer;
                itemComposer.U(-1229131135);
                StudentPresentListItemKt.StudentPresentListItem((Student) user, present, NoOpAction2.instance, itemComposer, 392);
                itemComposer.r(false);
            } else if (user instanceof Teacher) {
                U.ComposerImpl itemComposer = (U.ComposerImpl) composer;
                itemComposer.U(-1229130900);
                TeacherPresentListitemKt.TeacherPresentListItem((Teacher) user, present, ReturnUnitLambda.INSTANCE, itemComposer, 384);
                itemComposer.r(false);
            } else {
                U.ComposerImpl itemComposer = (U.ComposerImpl) composer;
                itemComposer.U(-1229130683);
                itemComposer.r(false);
            }
        }
        return v9.A_2.a;
    }
}

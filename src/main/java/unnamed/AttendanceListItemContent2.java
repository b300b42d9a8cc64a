/*
 * Draws one attendance row inside the ListView. The row's user decides whether a student row, a
 * teacher row or nothing is drawn, and the present flag plus a toggle lambda go to the chosen row.
 * The toggle is cached in the composer and rebuilt only when the callback or the attendance entry
 * changes, so unchanged rows keep the same lambda instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.domain.model.User;
import bb.centralclass.edu.core.presentation.components.listitem.StudentPresentListItemKt;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherPresentListitemKt;

public final class AttendanceListItemContent2 extends K9.n_2 implements J9.o_2 {
    public final K9.E_2 $onEvent;

    public AttendanceListItemContent2(K9.E_2 navigationCallback) {
        // Passes 5, matching the five arguments i receives.
        super(5);
        this.$onEvent = navigationCallback;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        androidx.compose.foundation.lazy.a_2 listItem = (androidx.compose.foundation.lazy.a_2) obj;
        ((Number) obj2).intValue();
        MarkAttendanceState.Attendance attendance = (MarkAttendanceState.Attendance) obj3;
        Composer composer = (Composer) obj4;
        int i3 = obj5.intValue();
        K9.l_2.f(listItem, "$this$ListView");
        K9.l_2.f(attendance, "it");
        // When the caller left the attendance bits (0x380) unset, they are filled here: 256 if f()
        // reports the entry changed, 128 if not.
        if ((i3 & 0x380) == 0) {
            i3 |= ((U.p_2) composer).f(attendance) ? 256 : 128;
        }
        U.p_2 composerImpl;
        // Skipping needs the masked flags to be exactly 1152 (0x480), that is attendance bits 128
        // plus bit 0x400; for example an unchanged entry with incoming flags 0x400 becomes 0x480,
        // and if B() is true only O() runs.
        if ((i3 & 0x1681) == 1152 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            User user = attendance.user;
            boolean isStudent = user instanceof Student;
            U.Q empty = U.l_2.a;
            K9.E_2 navigationCallback = this.$onEvent;
            boolean z = true;
            boolean present = attendance.present;
            if (isStudent) {
                U.p_2 groupComposer = (U.p_2) composer;
                groupComposer.U(-1505277436);
                Student student = (Student) user;
                groupComposer.U(-1505277288);
                // The cached toggle is replaced when f() flags the callback as changed or the
                // attendance bits equal 256; an entry whose bits are 128 keeps the stored lambda.
                boolean z2 = groupComposer.f(navigationCallback) | ((i3 & 0x380) != 256 ? false : z);
                Object objK = groupComposer.K();
                // Comparing with the U.l_2.a sentinel also covers the first pass, when nothing has
                // been stored yet.
                if (z2 || objK == empty) {
                    objK = new StudentPresentToggleLambda(navigationCallback, attendance);
                    groupComposer.e0(objK);
                }
                J9.a_2 onToggle = (J9.a_2) objK;
                // The two r(false) calls pair with the two U() calls above, one after the lambda
                // lookup and one after the row.
                groupComposer.r(false);
                StudentPresentListItemKt.StudentPresentListItem(student, present, onToggle, groupComposer, 8);
                groupComposer.r(false);
            } else if (user instanceof Teacher) {
                U.p_2 groupComposer = (U.p_2) composer;
                groupComposer.U(-1505277137);
                Teacher teacher = (Teacher) user;
                groupComposer.U(-1505276989);
                boolean z2 = groupComposer.f(navigationCallback) | ((i3 & 0x380) != 256 ? false : z);
                Object objK2 = groupComposer.K();
                if (z2 || objK2 == empty) {
                    objK2 = new TeacherPresentToggleLambda(navigationCallback, attendance);
                    groupComposer.e0(objK2);
                }
                J9.a_2 onToggle = (J9.a_2) objK2;
                groupComposer.r(false);
                TeacherPresentListitemKt.TeacherPresentListItem(teacher, present, onToggle, groupComposer, 0);
                groupComposer.r(false);
            } else {
                U.p_2 groupComposer = (U.p_2) composer;
                groupComposer.U(-1505276855);
                groupComposer.r(false);
            }
        }
        return v9.A_2.a;
    }
}

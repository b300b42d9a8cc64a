/*
 * Draws one row of a lazy attendance list: from the item scope, position, a
 * MarkAttendanceState.Attendance and composer flags it shows a student or teacher presence row,
 * picked by the runtime type of the attendance's user. One shared instance, renderer, serves every
 * row.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.domain.model.User;
import bb.centralclass.edu.core.presentation.components.listitem.StudentPresentListItemKt;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherPresentListitemKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttendanceListItemRenderer extends Lambda implements J9.o_2 {
    /**
     * Arity 5 matches the five parameters of i.
     */
    public static final AttendanceListItemRenderer renderer = new AttendanceListItemRenderer(5);

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        ((Number) obj2).intValue();
        MarkAttendanceState.Attendance attendance = (MarkAttendanceState.Attendance) obj3;
        Composer composer = (Composer) obj4;
        int intValue = obj5.intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$ListView");
        Intrinsics.checkNotNullParameter(attendance, "it");
        // Mask 896 covers bits 128, 256 and 512; when the caller set none of them, 256 is added if
        // f(attendance) is true and 128 otherwise. The later test masks 5761 (bits 1, 128, 512,
        // 1024, 4096) against 1152 (128 plus 1024), so a value given 256 here always reaches the
        // drawing branch.
        if ((intValue & 896) == 0) {
            intValue |= ((ComposerImpl) composer).f(attendance) ? 256 : 128;
        }
        // Skip the item when the attendance is unchanged and the composer allows skipping.
        if ((intValue & 5761) == 1152 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).O();
        } else {
            User user = attendance.user;
            boolean present = attendance.present;
            // Student is tested before Teacher; any other user type takes the last branch, which
            // draws nothing.
            if (user instanceof Student) {
                ((ComposerImpl) composer).U(-218015051);
                // Both row calls get the same user and present flag; only the composable and the
                // trailing integer (392 here, 384 for teachers) differ.
                StudentPresentListItemKt.StudentPresentListItem(
                        (Student) user,
                        present,
                        NoOpAction.INSTANCE,
                        (ComposerImpl) composer,
                        392
                );
                ((ComposerImpl) composer).r(false);
            } else if (user instanceof Teacher) {
                ((ComposerImpl) composer).U(-218014816);
                TeacherPresentListitemKt.TeacherPresentListItem(
                        (Teacher) user,
                        present,
                        NoOpLambda.INSTANCE,
                        (ComposerImpl) composer,
                        384
                );
                ((ComposerImpl) composer).r(false);
            } else {
                ((ComposerImpl) composer).U(-218014599);
                ((ComposerImpl) composer).r(false);
            }
        }
        return Unit.INSTANCE;
    }

    public AttendanceListItemRenderer(int i) {
        super(i);
    }
}

/*
 * Item renderer for a teacher list, called with the scope, index, teacher, composer and flags. It
 * marks the teacher as selected when list contains the teacher's id. It remembers a
 * MultiActionLambda (mode 25) that binds clickCallback to that teacher, then passes the teacher,
 * its selection and the lambda to TeacherSelectionListItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSelectionListitemKt;

import java.util.List;

public final class TeacherSelectionItem extends K9.n_2 implements J9.o_2 {
    public final List list;
    public final J9.k_2 clickCallback;

    public TeacherSelectionItem(List list2, J9.k_2 clickCallback2) {
        super(5);
        this.list = list2;
        this.clickCallback = clickCallback2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Integer num) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        ((Number) obj2).intValue();
        Teacher teacher = (Teacher) obj3;
        Composer composer = (Composer) obj4;
        int intValue2 = num.intValue();
        K9.l_2.f(itemScope, "$this$ListView");
        K9.l_2.f(teacher, "it");
        // Slot mask 896 is filled for the teacher when empty: 256 if f reports a change, 128 if
        // not.
        if ((intValue2 & 896) == 0) {
            intValue2 |= ((U.p_2) composer).f(teacher) ? 256 : 128;
        }
        U.p_2 composer2;
        // 1152 is the skip pattern under mask 5761, and O() runs only when B() also returns true.
        if ((intValue2 & 5761) == 1152 && (composer2 = (U.p_2) composer).B()) {
            composer2.O();
        } else {
            boolean contains = list.contains(teacher.id);
            U.p_2 composerImpl2 = (U.p_2) composer;
            composerImpl2.U(584145028);
            J9.k_2 callback = this.clickCallback;
            // The lambda is rebuilt when the teacher changed (256) or the callback changed, so the
            // stored lambda never stays bound to an earlier teacher.
            boolean changed = (intValue2 & 896) == 256 | composerImpl2.f(callback);
            Object remembered = composerImpl2.K();
            if (changed || remembered == U.l_2.a) {
                remembered = new MultiActionLambda(
                        callback,
                        25,
                        teacher
                );
                composerImpl2.e0(remembered);
            }
            composerImpl2.r(false);
            // Shifting right by 6 and masking 14 moves the teacher slot into slot 0, so 256
            // becomes 4 and 128 becomes 2.
            TeacherSelectionListitemKt.TeacherSelectionListItem(teacher, contains, (J9.a_2) remembered, composerImpl2, (intValue2 >> 6) & 14);
        }
        return v9.A_2.a;
    }
}

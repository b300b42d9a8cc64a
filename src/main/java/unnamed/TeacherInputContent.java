/*
 * Fills the teacher field of the add-class-period form and chooses between two views by whether
 * formData.teacher is null. When a teacher is set, it shows TeacherListItem bound to a
 * TeacherItemClickAction. Otherwise it shows a bordered text input that is clickable through
 * TeacherFieldClickAction and colored from CustomTheme. Both paths report through the same
 * onSelect callback. Each click handler is rebuilt only when onSelect changed or the value read
 * back is the marker U.l_2.a.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.input.TextInputKt;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListitemKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherInputContent extends Lambda implements Function3 {
    public final AddClassPeriodState state;
    public final EventCallback onSelect;

    public TeacherInputContent(AddClassPeriodState addClassPeriodState, EventCallback eventCallback) {
        super(3);
        this.state = addClassPeriodState;
        this.onSelect = eventCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        B.B_2 InputContainer = (B.B_2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(InputContainer, "$this$InputContainer");
        if ((intValue & 81) == 16) {
            U.p_2 composerImpl = (U.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        AddClassPeriodState addClassPeriodState = this.state;
        Object empty = U.l_2.a;
        EventCallback onSelect = this.onSelect;
        Teacher teacher = addClassPeriodState.formData.teacher;
        // The null check on the first read decides the branch. Each branch opens its own group
        // key, 1882485082 or 1882483684, and closes it with r(false) before returning.
        if (teacher != null) {
            U.p_2 composerImpl2 = (U.p_2) composer;
            composerImpl2.U(1882485082);
            Teacher teacher2 = addClassPeriodState.formData.teacher;
            composerImpl2.U(1882485217);
            boolean changed = composerImpl2.f(onSelect);
            Object remembered = composerImpl2.K();
            if (changed || remembered == empty) {
                remembered = new TeacherItemClickAction(onSelect);
                composerImpl2.e0(remembered);
            }
            composerImpl2.r(false);
            TeacherListitemKt.TeacherListItem(teacher2, (Function0) remembered, composerImpl2, 0);
            // Closes the outer 1882485082 group; the inner 1882485217 group was already closed
            // before TeacherListItem.
            composerImpl2.r(false);
        } else {
            U.p_2 composerImpl3 = (U.p_2) composer;
            composerImpl3.U(1882483684);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composerImpl3.U(1882483971);
            boolean changed2 = composerImpl3.f(onSelect);
            Object remembered2 = composerImpl3.K();
            if (changed2 || remembered2 == empty) {
                remembered2 = new TeacherFieldClickAction(onSelect);
                composerImpl3.e0(remembered2);
            }
            Function0 onClick = (Function0) remembered2;
            composerImpl3.r(false);
            // onClick and fillElement are combined through a_2.e into the modifier given to the
            // input below.
            Modifier modifier = androidx.compose.foundation.a_2.e(7, onClick, fillElement, null, false);
            long accentColor = CustomTheme.getColors(composerImpl3).getAccentColor();
            // Only the text color and the accent color come from CustomTheme; every other color
            // argument is passed as 0L.
            S.u4_2 colors = S.f3_2.d(0L, CustomTheme.getColors(composerImpl3).getTextColor(), 0L, 0L, 0L, 0L, accentColor, 0L, 0L, 0L, 0L, composerImpl3, 2147475451);
            // The field's inner slot is a CallbackContent with variant 0 around onSelect, so that
            // content also reports through the same callback.
            TextInputKt.BorderTextInput(modifier, false, true, ((S.E5) composerImpl3.k(S.F5_2.a)).k, null, c0.b_2.c(140327252, true, new CallbackContent(0, onSelect), composerImpl3), null, null, 0, false, 0, null, false, colors, null, composerImpl3, 100887606, 0);
            composerImpl3.r(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one attendance list entry for the pair it receives: an S.w2_2.a call with an
 * AttendanceSectionContent over that pair as content, and a modifier built by
 * androidx.compose.foundation.a_2.e that carries an AttendanceDetailNavigation made from the
 * stored navigator, student id and view model plus that same pair.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;

public final class AttendanceListItemContent extends K9.n_2 implements J9.o_2 {
    public final c8.b_2 navigator;
    public final String studentId;
    public final AttendanceListScreenViewModel viewModel;

    public AttendanceListItemContent(c8.b_2 navigator, String studentId, AttendanceListScreenViewModel viewModel) {
        super(5);
        this.navigator = navigator;
        this.studentId = studentId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        androidx.compose.foundation.lazy.a_2 $this$ListView = (androidx.compose.foundation.lazy.a_2) obj;
        ((Number) obj2).intValue();
        v9.k_2 it = (v9.k_2) obj3;
        Composer $composer = (Composer) obj4;
        int $changed = obj5.intValue();
        K9.l_2.f($this$ListView, "$this$ListView");
        K9.l_2.f(it, "it");
        int $dirty = $changed;
        // Example: with the 896 bits of $changed clear, f(it) true adds 256 to $dirty and false
        // adds 128.
        if (($changed & 896) == 0) {
            $dirty |= ((U.p_2) $composer).f(it) ? 256 : 128;
        }
        U.p_2 composerImpl;
        // When the masked dirty bits equal 1152 and B() returns true, only O() runs and no entry
        // is drawn on this call.
        if (($dirty & 0x1681) == 1152 && (composerImpl = (U.p_2) $composer).B()) {
            composerImpl.O();
        } else {
            float defaultValue = S.r2_2.a;
            S.q2_2 styledTextStyle = S.r2_2.a(n0.u_2.i, $composer, 510);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            Modifier modifier = androidx.compose.foundation.a_2.e(7, new AttendanceDetailNavigation(this.navigator, this.studentId, it, this.viewModel), fill, null, false);
            S.w2_2.a(c0.b_2.c(1385955648, true, new AttendanceSectionContent(1, it), $composer), modifier, null, null, null, null, styledTextStyle, 0.0F, 0.0F, $composer, 6, 444);
        }
        return v9.A_2.a;
    }
}

/*
 * Composable content lambda that draws an Edit action for an attendance detail. Unless the flags
 * allow a skip, it branches on the state's detail. SectionDetails and StaffDetails each get a
 * contained "Edit" button padded by 16, whose click lambda wraps onEdit. Any other detail,
 * including null, gets no button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;
import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;

import kotlin.jvm.functions.Function2;

public final class AttendanceDetailActions extends K9.n_2 implements Function2 {
    public final AttendanceDetailState state;
    public final J9.a_2 onEdit;

    public AttendanceDetailActions(AttendanceDetailState ses, J9.a_2 onEdit2) {
        super(2);
        this.state = ses;
        this.onEdit = onEdit2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        U.p_2 composer2;
        // Mask 11 keeps bit 0 and the slot's flag bits. The value 2 is the unchanged pattern, and
        // O() runs instead of drawing only when B() also returns true.
        if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (U.p_2) composer).B()) {
            composer2.O();
        } else {
            AttendanceDetailState.AttendanceDetail attendanceDetail = state.detail;
            boolean isSection = attendanceDetail instanceof AttendanceDetailState.AttendanceDetail.SectionDetails;
            U.Q empty = U.l_2.a;
            J9.a_2 clickCallback = this.onEdit;
            if (isSection) {
                U.p_2 composerImpl2 = (U.p_2) composer;
                composerImpl2.U(-353462148);
                Modifier k = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a);
                composerImpl2.U(-353461980);
                // The click lambda is rebuilt only when onEdit changed or nothing is stored, so a
                // callback that stays the same keeps the same lambda across recompositions.
                boolean changed = composerImpl2.f(clickCallback);
                Object remembered = composerImpl2.K();
                if (changed || remembered == empty) {
                    // Sections use ActionButtonLambda mode 2 and staff details use mode 3 below,
                    // and both wrap the same onEdit.
                    remembered = new ActionButtonLambda(
                            2,
                            clickCallback
                    );
                    composerImpl2.e0(remembered);
                }
                composerImpl2.r(false);
                ButtonKt.containedButton(k, (J9.a_2) remembered, "Edit", false, false, null, null, composerImpl2, 390, 120);
                composerImpl2.r(false);
            } else if (attendanceDetail instanceof AttendanceDetailState.AttendanceDetail.StaffDetails) {
                U.p_2 composerImpl2 = (U.p_2) composer;
                composerImpl2.U(-353461798);
                Modifier k2 = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a);
                composerImpl2.U(-353461630);
                boolean changed2 = composerImpl2.f(clickCallback);
                Object remembered = composerImpl2.K();
                if (changed2 || remembered == empty) {
                    remembered = new ActionButtonLambda(
                            3,
                            clickCallback
                    );
                    composerImpl2.e0(remembered);
                }
                composerImpl2.r(false);
                ButtonKt.containedButton(k2, (J9.a_2) remembered, "Edit", false, false, null, null, composerImpl2, 390, 120);
                composerImpl2.r(false);
            } else {
                U.p_2 composerImpl3 = (U.p_2) composer;
                composerImpl3.U(-353461543);
                composerImpl3.r(false);
            }
        }
        return v9.A_2.a;
    }
}

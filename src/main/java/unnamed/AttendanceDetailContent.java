/*
 * Composes the attendance detail screen body. It emits one layout node, shows a top bar with the
 * state's title and subtitle and an up action, then adds a stats section only when no loading
 * error is set and stats are present. Section details and staff details are handled alike. Any
 * other detail value adds nothing below the top bar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;
import bb.centralclass.edu.core.presentation.components.misc.NavTopBarKt;

import kotlin.jvm.functions.Function2;

public final class AttendanceDetailContent extends K9.n_2 implements Function2 {

    public final AttendanceDetailState state;
    public final J9.a_2 onNavigateUp;

    public AttendanceDetailContent(AttendanceDetailState state, J9.a_2 onNavigateUp) {
        super(2);
        this.state = state;
        this.onNavigateUp = onNavigateUp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        U.p_2 composerImpl;
        // With two-argument content the mask is 11: flags 2 or 6 give 2 and may skip via O(),
        // while flags 3 give 3 and always compose.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            g0.o_2 modifierCompanion = g0.o_2.a;
            B.A_2 rememberBoxMeasurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
            U.p_2 composerImpl2 = (U.p_2) composer;
            int compositeKeyHash = composerImpl2.P;
            U.g0_2 slotTable = composerImpl2.m();
            Modifier materializedModifier = g0.a_2.d(composer, modifierCompanion);
            F0.k_2.a.getClass();
            F0.i_2 emitNode = F0.j.b;
            composerImpl2.Y();
            // A fresh node is created through l(emitNode) when O is true; otherwise h0() is called
            // on the existing one.
            if (composerImpl2.O) {
                composerImpl2.l(emitNode);
            } else {
                composerImpl2.h0();
            }
            U.d_2.U(composer, rememberBoxMeasurePolicy, F0.j.g);
            U.d_2.U(composer, slotTable, F0.j.f);
            F0.h_2 block = F0.j.j;
            // The key hash is written only for a new node or when the value read by K() differs
            // from it, so an unchanged hash costs no write.
            if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), compositeKeyHash)) {
                g2.a_2.o(compositeKeyHash, composerImpl2, compositeKeyHash, block);
            }
            U.d_2.U(composer, materializedModifier, F0.j.d);
            AttendanceDetailState state = this.state;
            // The true argument is the fourth of NavTopBar's inputs, and onNavigateUp is passed
            // through unchanged as the up action.
            NavTopBarKt.NavTopBar(state.title, state.subtitle, this.onNavigateUp, true, false, 0.0f, 0L, null, composer, 3072, 240);
            composerImpl2.U(-353462827);
            // A non-null loadingError suppresses every stats branch; only the top bar remains.
            if (state.loadingError == null) {
                AttendanceDetailState.AttendanceDetail details = state.details;

                if (details instanceof AttendanceDetailState.AttendanceDetail.SectionDetails) {
                    // Each branch opens its own keyed group and closes it with r(false), including
                    // the empty else branch, so every path keeps U and r calls paired.
                    composerImpl2.U(-1867037755);
                    AttendanceDetailState.AttendanceDetail.SectionDetails.Stats stats = ((AttendanceDetailState.AttendanceDetail.SectionDetails) details).stats;

                    if (stats != null) {
                        AttendanceDetailKt.StatsSection(stats, composer, 0);
                    }

                    composerImpl2.r(false);
                } else if (details instanceof AttendanceDetailState.AttendanceDetail.StaffDetails) {
                    composerImpl2.U(-1867037563);
                    // Staff details carry the same Stats type as section details, so both reuse
                    // one StatsSection call; a null stats value shows nothing.
                    AttendanceDetailState.AttendanceDetail.SectionDetails.Stats stats = ((AttendanceDetailState.AttendanceDetail.StaffDetails) details).stats;

                    if (stats != null) {
                        AttendanceDetailKt.StatsSection(stats, composer, 0);
                    }

                    composerImpl2.r(false);
                } else {
                    composerImpl2.U(-1867037471);
                    composerImpl2.r(false);
                }
            }

            // This closes the group opened by U(-353462827) before the final r(true).
            composerImpl2.r(false);
            composerImpl2.r(true);
        }

        return v9.A_2.a;
    }
}

/*
 * Supplies the composable pieces of the leave list screen, with mode choosing which one. Mode 0
 * draws the "Apply For Leave" action button, but only when the leave variant allows it and the
 * state grants hasApplyLeavePermission; every other mode, default included, draws
 * LeaveListScreen.EmptyLeaveList with the same state and onApply callback. Each branch first reads
 * the composer and change bits from its two arguments and may call O() instead of drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;

import kotlin.jvm.functions.Function2;

public final class LeaveListContent extends K9.n_2 implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 is the only value with its own behavior.
     */
    public final int mode;
    public final LeaveListScreenState state;
    /**
     * Passed unchanged both to the action button and to EmptyLeaveList.
     */
    public final J9.a_2 onApply;

    public LeaveListContent(LeaveListScreenState state, J9.a_2 onApply, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                U.p_2 composerImpl;
                // Example: $changed of 2 gives 2 & 0xb == 2, so if B() also returns true only O()
                // runs; $changed of 3 gives 3 & 0xb == 3, and the button logic runs.
                if (($changed & 0xb) == 2 && (composerImpl = (U.p_2) $composer).B()) {
                    composerImpl.O();
                } else {
                    // The apply button is offered only for the staff variant or a "MyLeaves" tab
                    if (!K9.l_2.a(state.leaveVariant, StaffsDestination.INSTANCE)) {
                        x0.c_2 variant = state.leaveVariant;
                        // Example: an AdminTabsState on a tab other than MyLeaves fails both
                        // halves of this test and returns early; one on MyLeaves skips the return
                        // and goes on to the permission check.
                        if ((!(variant instanceof ClassTeacherTabsState) || ((ClassTeacherTabsState) variant).selectedTab != LeaveListSection.MyLeaves)
                                && (!(variant instanceof AdminTabsState) || ((AdminTabsState) variant).selectedTab != LeaveListFilter.MyLeaves)) {
                            return v9.A_2.a;
                        }
                    }
                    // Passing the variant check is not enough: without hasApplyLeavePermission
                    // nothing is drawn, and the branch still returns normally.
                    if (state.hasApplyLeavePermission) {
                        float startPadding = 16;
                        B.q0_2 padding = new B.q0_2(startPadding, startPadding, startPadding, startPadding);
                        ButtonKt.ActionButton(null, onApply, "Apply For Leave", padding, false, $composer, 3456, 17);
                    }
                }
                return v9.A_2.a;
            case 1:
                Composer $composer1 = (Composer) p1;
                int $changed1 = ((Number) p2).intValue();
                U.p_2 composerImpl1;
                if (($changed1 & 0xb) == 2 && (composerImpl1 = (U.p_2) $composer1).B()) {
                    composerImpl1.O();
                } else {
                    // Modes 1 to 4 and default all render the empty-list view the same way; for
                    // example mode 9 reaches the default case and also calls EmptyLeaveList.
                    LeaveListScreen.EmptyLeaveList(state, onApply, $composer1);
                }
                return v9.A_2.a;
            case 2:
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Number) p2).intValue();
                U.p_2 composerImpl2;
                if (($changed2 & 0xb) == 2 && (composerImpl2 = (U.p_2) $composer2).B()) {
                    composerImpl2.O();
                } else {
                    LeaveListScreen.EmptyLeaveList(state, onApply, $composer2);
                }
                return v9.A_2.a;
            case 3:
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Number) p2).intValue();
                U.p_2 composerImpl3;
                if (($changed3 & 0xb) == 2 && (composerImpl3 = (U.p_2) $composer3).B()) {
                    composerImpl3.O();
                } else {
                    LeaveListScreen.EmptyLeaveList(state, onApply, $composer3);
                }
                return v9.A_2.a;
            case 4:
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Number) p2).intValue();
                U.p_2 composerImpl4;
                if (($changed4 & 0xb) == 2 && (composerImpl4 = (U.p_2) $composer4).B()) {
                    composerImpl4.O();
                } else {
                    LeaveListScreen.EmptyLeaveList(state, onApply, $composer4);
                }
                return v9.A_2.a;
            default:
                Composer $composer5 = (Composer) p1;
                int $changed5 = ((Number) p2).intValue();
                U.p_2 composerImpl5;
                if (($changed5 & 0xb) == 2 && (composerImpl5 = (U.p_2) $composer5).B()) {
                    composerImpl5.O();
                } else {
                    LeaveListScreen.EmptyLeaveList(state, onApply, $composer5);
                }
                return v9.A_2.a;
        }
    }
}

/*
 * Supplies the body for each target of an animated content switch on the leave list, with variant
 * choosing how the target is read. Variant 0 reads it as a LeaveListSection and shows
 * teacherLeaves for ordinal 0 or leaves for ordinal 1. Every other variant reads it as a
 * LeaveListTab and shows studentLeaves for ordinal 0 or leaves for ordinal 1. Each list receives a
 * LeaveListSlotContent and a LeaveItemContent lambda built from the shared state and callbacks,
 * both tagged with the same number from 2 to 5. Ordinals above 1 produce only an empty U/r pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveListAnimatedContent extends kotlin.jvm.internal.Lambda implements Function4 {
    /**
     * 0 selects the LeaveListSection reading; every other value selects the LeaveListTab reading.
     */
    public final int variant;
    public final LeaveListScreenState state;
    /**
     * Handed to each LeaveListSlotContent, just as onLeaveClick is handed to each
     * LeaveItemContent; neither is called directly in this class.
     */
    public final Function0 onAddNewLeave;
    public final Function1 onLeaveClick;

    /**
     * Argument order differs from field order: variant comes last here but is the first thing
     * invoke checks.
     */
    public LeaveListAnimatedContent(LeaveListScreenState state, Function0 actionCallback, Function1 clickCallback, int variant) {
        super(4);
        this.variant = variant;
        this.state = state;
        this.onAddNewLeave = actionCallback;
        this.onLeaveClick = clickCallback;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        switch (variant) {
            case 0: {
                u.g_2 animatedContent = (u.g_2) scope;
                LeaveListSection it = (LeaveListSection) target;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // No skip check is made, so the chosen list is emitted on every call.
                Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(it, "it");
                // Branching is by ordinal, so reordering the LeaveListSection constants changes
                // which list each section shows.
                int ordinal = it.ordinal();
                Function1 clickCallback = this.onLeaveClick;
                Function0 actionCallback = this.onAddNewLeave;
                LeaveListScreenState leaveListScreenState = this.state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Fallback for ordinals other than 0 and 1: a U/r pair with its own key
                        // and no content.
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.U(1174645460);
                        composerImpl.r(false);
                    } else {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.U(1174645066);
                        // The shared leaves list, with number 3 for both the slot and item
                        // lambdas.
                        ListViewKt.listView$default(null, leaveListScreenState.leaves, null, null, false,
                                c0.b_2.c(-1951289719, true, new LeaveListSlotContent(leaveListScreenState, actionCallback, 3), composerImpl),
                                null, null, null, null, null,
                                c0.b_2.c(1427660984, true, new LeaveItemContent(3, clickCallback), composerImpl),
                                composerImpl, 196672, 48, 2013);
                        composerImpl.r(false);
                    }
                } else {
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(1174644594);
                    // teacherLeaves uses number 2 for both the slot and item lambdas; each
                    // composable lambda carries its own integer key.
                    ListViewKt.listView$default(null, leaveListScreenState.teacherLeaves, null, null, false,
                            c0.b_2.c(1895073632, true, new LeaveListSlotContent(leaveListScreenState, actionCallback, 2), composerImpl),
                            null, null, null, null, null,
                            c0.b_2.c(-344983217, true, new LeaveItemContent(2, clickCallback), composerImpl),
                            composerImpl, 196672, 48, 2013);
                    composerImpl.r(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                u.g_2 animatedContent = (u.g_2) scope;
                LeaveListTab it = (LeaveListTab) target;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(it, "it");
                // The same ordinal rule as above, applied to the LeaveListTab constants instead.
                int ordinal = it.ordinal();
                Function1 clickCallback = this.onLeaveClick;
                Function0 actionCallback = this.onAddNewLeave;
                LeaveListScreenState leaveListScreenState = this.state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.U(1174646609);
                        composerImpl.r(false);
                    } else {
                        U.p_2 composerImpl = (U.p_2) composer;
                        composerImpl.U(1174645751);
                        // Shows leaves at ordinal 1, as the section reading does, but with number
                        // 4 lambdas instead of 3.
                        ListViewKt.listView$default(null, leaveListScreenState.leaves, null, null, false,
                                c0.b_2.c(-1907599058, true, new LeaveListSlotContent(leaveListScreenState, actionCallback, 4), composerImpl),
                                null, null, null, null, null,
                                c0.b_2.c(803120671, true, new LeaveItemContent(4, clickCallback), composerImpl),
                                composerImpl, 196672, 48, 2013);
                        composerImpl.r(false);
                    }
                } else {
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(1174646210);
                    // studentLeaves, with number 5, is reachable only through the LeaveListTab
                    // reading.
                    ListViewKt.listView$default(null, leaveListScreenState.studentLeaves, null, null, false,
                            c0.b_2.c(-367985115, true, new LeaveListSlotContent(leaveListScreenState, actionCallback, 5), composerImpl),
                            null, null, null, null, null,
                            c0.b_2.c(1883493078, true, new LeaveItemContent(5, clickCallback), composerImpl),
                            composerImpl, 196672, 48, 2013);
                    composerImpl.r(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

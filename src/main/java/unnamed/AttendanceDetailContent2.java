/*
 * Renders the body of the mark-attendance scaffold. When the state carries a detail, it shows that
 * detail's attendance entries in a ListView, with a shared loading placeholder and one
 * AttendanceListItemContent2 row per entry that forwards $onEvent. State and callback are final
 * fields, so new state needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;

import kotlin.jvm.functions.Function3;

public final class AttendanceDetailContent2 extends K9.n_2 implements Function3 {
    public final MarkAttendanceState $state;
    public final K9.E_2 $onEvent;

    /**
     * Passes 3 to the superclass, matching the three arguments d receives.
     */
    public AttendanceDetailContent2(MarkAttendanceState markAttendanceState, K9.E_2 navigationCallback) {
        super(3);
        this.$state = markAttendanceState;
        this.$onEvent = navigationCallback;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        B.p0_2 boxScope = (B.p0_2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        K9.l_2.f(boxScope, "it");
        U.p_2 composerImpl;
        // The body is skipped with O() only when bits 0x51 of the flags equal 16 and B() on the
        // composer returns true; otherwise the list is emitted again.
        if ((i & 0x51) == 16 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            MarkAttendanceState.Detail detail = this.$state.detail;
            // A null detail emits nothing, leaving the box empty.
            if (detail != null) {
                c0.a_2 composeContentLambda2 = ComposableLambdaHolder2.loadingStateLambda;
                c0.a_2 composeContentComposableLambda = c0.b_2.c(-1004253322, true, new AttendanceListItemContent2(this.$onEvent), composer);
                ListViewKt.ListView(null, detail.attendance, null, null, false, composeContentLambda2, null, null, null, null, null,
                        composeContentComposableLambda, composer, 196672, 48, 2013);
            }
        }
        return v9.A_2.a;
    }
}

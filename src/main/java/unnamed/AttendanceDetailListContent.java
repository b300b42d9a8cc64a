/*
 * Composable list body for an attendance detail, called with a scope, a composer and a flag word.
 * Unless the flags allow a skip, it checks the state's detail. SectionDetails lists its students
 * and StaffDetails lists its staffs through ListViewKt.listView, each with its own pair of
 * ComposableSingletons renderers. A null detail or any other kind draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;
import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;

import kotlin.jvm.functions.Function3;

public final class AttendanceDetailListContent extends K9.n_2 implements Function3 {
    public final AttendanceDetailState state;

    public AttendanceDetailListContent(AttendanceDetailState ses) {
        super(3);
        this.state = ses;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        B.p0_2 it = (B.p0_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        K9.l_2.f(it, "it");
        U.p_2 composer2;
        // Mask 81 keeps bit 0 and the relevant slot bits, and 16 is the unchanged pattern, so the
        // list is only skipped when B() also agrees.
        if ((changed & 81) == 16 && (composer2 = (U.p_2) composer).B()) {
            composer2.O();
        } else {
            AttendanceDetailState.AttendanceDetail attendanceDetail = state.detail;
            if (attendanceDetail instanceof AttendanceDetailState.AttendanceDetail.SectionDetails) {
                U.p_2 cVar = (U.p_2) composer;
                cVar.U(-353461353);
                // The students go in the second position, with secondComposable and
                // thirdComposable as the two renderers and the other arguments null.
                ListViewKt.listView(
                        null,
                        ((AttendanceDetailState.AttendanceDetail.SectionDetails) attendanceDetail).students,
                        null,
                        null, false, ComposableSingletons.secondComposable,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.thirdComposable,
                        cVar,
                        196672,
                        48,
                        2013
                );
                cVar.r(false);
            } else if (attendanceDetail == null) {
                U.p_2 cVar = (U.p_2) composer;
                cVar.U(-353460348);
                cVar.r(false);
            } else if (attendanceDetail instanceof AttendanceDetailState.AttendanceDetail.StaffDetails) {
                U.p_2 cVar = (U.p_2) composer;
                cVar.U(-353460245);
                // This call has the same shape as the section branch, but it passes staffs with
                // fourthComposable and fifthComposable.
                ListViewKt.listView(
                        null,
                        ((AttendanceDetailState.AttendanceDetail.StaffDetails) attendanceDetail).staffs,
                        null,
                        null, false, ComposableSingletons.fourthComposable,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.fifthComposable, cVar,
                        196672,
                        48,
                        2013
                );
                cVar.r(false);
            } else {
                U.p_2 cVar = (U.p_2) composer;
                cVar.U(-353459193);
                cVar.r(false);
            }
        }
        return v9.A_2.a;
    }
}

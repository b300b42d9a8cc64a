/*
 * Supplies the body of the attendance list scaffold: a three-argument lambda that reads the screen
 * state and, depending on the staff type, lists either the selected class's attendance entries or
 * the group attendances. The seven constructor arguments are stored and then passed, in subsets,
 * to the row composables AttendanceItemComposable and GroupAttendanceListContent, so taps on rows
 * reach the navigation callbacks built in AttendanceListScreenKt. AttendanceListContent creates it
 * and wraps it with c0.b_2.c before handing it to ApiScaffold.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;
import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;
import bb.centralclass.edu.home.domain.AttendanceStaffType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AttendanceContentLambda extends K9.n_2 implements Function3 {

    public final Function2 addSectionAttendance;
    public final AttendanceListScreenState state;
    public final Function2 editSectionAttendance;
    public final Function2 detailSectionAttendance;
    public final J9.k_2 onClickStaffCreateAttendance;
    public final J9.k_2 onClickStaffDetailAttendance;
    public final ScreenEventDispatchLambda callbacks;

    public AttendanceContentLambda(AttendanceListScreenState state, Function2 addSectionAttendance, Function2 editSectionAttendance, Function2 detailSectionAttendance, J9.k_2 onClickStaffCreateAttendance, J9.k_2 onClickStaffDetailAttendance, ScreenEventDispatchLambda callbacks) {
        super(3);
        this.state = state;
        this.addSectionAttendance = addSectionAttendance;
        this.editSectionAttendance = editSectionAttendance;
        this.detailSectionAttendance = detailSectionAttendance;
        this.onClickStaffCreateAttendance = onClickStaffCreateAttendance;
        this.onClickStaffDetailAttendance = onClickStaffDetailAttendance;
        this.callbacks = callbacks;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        B.p0_2 boxScope = (B.p0_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        K9.l_2.f(boxScope, "it");
        int i = intValue & 81;
        // Rendering is bypassed only when the masked flags equal 16 and B() returns true; in every
        // other case the staff type picks a branch.
        if (i != 16 || !((U.p_2) composer).B()) {
            AttendanceStaffType attendanceStaffType = this.state.attendanceStaffType;
            int i2;
            // A null staff type maps to -1. That value falls into the empty-group branch below, so
            // nothing is listed until the type is known.
            if (attendanceStaffType == null) {
                i2 = -1;
            } else {
                // The ordinal goes through the WhenMappings table, so the branch numbers 1 and 2
                // follow that table, not the enum's declaration order.
                i2 = WhenMappings.$SwitchMap$bb$centralclass$edu$home$domain$AttendanceStaffType[attendanceStaffType.ordinal()];
            }
            if (i2 != 1) {
                // Case 2 lists state.groupAttendances with ComposeContentLambda.ITEM_KEY_SELECTOR
                // as the key argument. Each row is a GroupAttendanceListContent that gets both
                // staff callbacks, the event dispatcher and the detail callback.
                if (i2 == 2) {
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(-1522525701);
                    ListViewKt.listView(androidx.compose.foundation.layout.a_2.m(g0.o_2.a, 0.0F, 8, 1), this.state.groupAttendances, ComposeContentLambda.ITEM_KEY_SELECTOR, null, false, null, null, null, null, null, null, c0.b_2.c(-1897207145, true, new GroupAttendanceListContent(this.onClickStaffCreateAttendance, this.onClickStaffDetailAttendance, this.callbacks, this.detailSectionAttendance), composerImpl), composerImpl, 25030, 48, 2024);
                    composerImpl.r(false);
                } else {
                    U.p_2 composerImpl2 = (U.p_2) composer;
                    // Any other mapped value, including -1, opens a group and closes it again with
                    // nothing inside.
                    composerImpl2.U(-1522524083);
                    composerImpl2.r(false);
                }
            } else {
                U.p_2 composerImpl3 = (U.p_2) composer;
                composerImpl3.U(-1522527418);
                AttendanceClassListItem attendanceClassListItem = this.state.selectedAttendanceClass;
                // With no selected class this branch renders nothing, but it still reaches
                // r(false) so the group opened above is closed.
                if (attendanceClassListItem != null) {
                    AttendanceListScreenState attendanceListScreenState = this.state;
                    // Lists the selected class's attendance entries with no key selector. Each row
                    // is an AttendanceItemComposable built from the add, edit and detail callbacks
                    // plus the whole state.
                    ListViewKt.listView(null, attendanceClassListItem.attendance, null, null, false, null, null, null, null, null, null, c0.b_2.c(-763750760, true, new AttendanceItemComposable(this.addSectionAttendance, attendanceListScreenState, this.editSectionAttendance, this.detailSectionAttendance), composerImpl3), composerImpl3, 24640, 48, 2029);
                }
                composerImpl3.r(false);
            }
        } else {
            ((U.p_2) composer).O();
        }
        return v9.A_2.a;
    }
}

/*
 * Item renderer for ListView rows, where index selects between two lists. Tag 0 draws ClassPeriod
 * rows through ClassPeriodListItem, and tags 1 to 4 and any other value draw LeaveUiModel rows
 * through LeaveListItem. Each call receives the list scope, the row position, the item, the
 * composer and an int of change bits. Clicks end up in onItemClick, wrapped in
 * ClassPeriodClickLambda for periods and in LeaveItemClick for leaves. The leave branches differ
 * only in the tag they hand to LeaveItemClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.components.LeaveListItemKt;
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel;
import bb.centralclass.edu.timetable.presentation.components.ClassPeriodListItemKt;
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod;

public final class ListViewItemLambda extends K9.n_2 implements J9.o_2 {
    public final int index;
    public final J9.k_2 onItemClick;

    public ListViewItemLambda(int index, J9.k_2 onItemClick) {
        super(5);
        this.index = index;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Integer integer) {
        switch (this.index) {
            case 0:
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) obj;
                int position = ((Number) obj2).intValue();
                ClassPeriod classPeriod = (ClassPeriod) obj3;
                Composer composer = (Composer) obj4;
                int dirty = integer.intValue();
                K9.l_2.f(scope, "$this$ListView");
                K9.l_2.f(classPeriod, "item");
                // When the incoming bits leave position's group empty, d(position) picks 32 or 16.
                // The item's group is filled the same way, with 256 or 128 from f(classPeriod).
                if ((dirty & 112) == 0) {
                    dirty |= ((U.p_2) composer).d(position) ? 32 : 16;
                }
                if ((dirty & 896) == 0) {
                    dirty |= ((U.p_2) composer).f(classPeriod) ? 256 : 128;
                }
                // The row is skipped only when the masked bits equal 1168 (16 + 128 + 1024) and
                // B() returns true. That means both position and item took the lower value and bit
                // 1024 was set.
                if ((5841 & dirty) == 1168 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                    break;
                } else {
                    // Rows are numbered from one, so position 0 shows 1 and position 4 shows 5.
                    int number = position + 1;
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(215193416);
                    J9.k_2 eventDispatchLambda = this.onItemClick;
                    // The click callback is rebuilt when f(onItemClick) returns true or the item's
                    // group is 256; otherwise the stored ClassPeriodClickLambda is reused.
                    boolean shouldRecreate = composerImpl.f(eventDispatchLambda) | ((dirty & 896) == 256);
                    Object remembered = composerImpl.K();
                    U.Q empty = U.l_2.a;
                    if (shouldRecreate || remembered == empty) {
                        remembered = new ClassPeriodClickLambda(eventDispatchLambda, classPeriod, 0);
                        composerImpl.e0(remembered);
                    }
                    J9.a_2 result = (J9.a_2) remembered;
                    composerImpl.r(false);
                    composerImpl.U(215193472);
                    boolean shouldRecreate2 = (256 == (dirty & 896)) | composerImpl.f(eventDispatchLambda);
                    Object remembered2 = composerImpl.K();
                    if (shouldRecreate2 || remembered2 == empty) {
                        // The second callback, tagged 1, follows the same rule in its own slot.
                        // ClassPeriodClickLambda acts the same for both tags, so both callbacks
                        // send the period id to onItemClick.
                        remembered2 = new ClassPeriodClickLambda(eventDispatchLambda, classPeriod, 1);
                        composerImpl.e0(remembered2);
                    }
                    J9.a_2 timeClick = (J9.a_2) remembered2;
                    composerImpl.r(false);
                    // Shifting right by 6 and masking with 14 moves the item's group into the
                    // lowest group: 256 becomes 4 and 128 becomes 2.
                    ClassPeriodListItemKt.ClassPeriodListItem(classPeriod, number, result, timeClick, composer, (dirty >> 6) & 14);
                    break;
                }

            case 1:
                androidx.compose.foundation.lazy.a_2 scope2 = (androidx.compose.foundation.lazy.a_2) obj;
                ((Number) obj2).intValue();
                LeaveUiModel leave = (LeaveUiModel) obj3;
                Composer composer2 = (Composer) obj4;
                K9.l_2.f(scope2, "$this$ListView");
                K9.l_2.f(leave, "leave");
                LeaveItemClick leaveItemClick = new LeaveItemClick(this.onItemClick, leave, 0);
                LeaveListItemKt.LeaveListItem(leave, leaveItemClick, composer2, 8);
                break;
            case 2:
                androidx.compose.foundation.lazy.a_2 scope3 = (androidx.compose.foundation.lazy.a_2) obj;
                ((Number) obj2).intValue();
                LeaveUiModel leave3 = (LeaveUiModel) obj3;
                Composer composer3 = (Composer) obj4;
                K9.l_2.f(scope3, "$this$ListView");
                K9.l_2.f(leave3, "leave");
                LeaveItemClick leaveItemClick2 = new LeaveItemClick(this.onItemClick, leave3, 1);
                LeaveListItemKt.LeaveListItem(leave3, leaveItemClick2, composer3, 8);
                break;
            case 3:
                androidx.compose.foundation.lazy.a_2 scope4 = (androidx.compose.foundation.lazy.a_2) obj;
                ((Number) obj2).intValue();
                LeaveUiModel leave5 = (LeaveUiModel) obj3;
                Composer composer4 = (Composer) obj4;
                K9.l_2.f(scope4, "$this$ListView");
                K9.l_2.f(leave5, "leave");
                LeaveItemClick leaveItemClick3 = new LeaveItemClick(this.onItemClick, leave5, 2);
                LeaveListItemKt.LeaveListItem(leave5, leaveItemClick3, composer4, 8);
                break;
            case 4:
                androidx.compose.foundation.lazy.a_2 scope5 = (androidx.compose.foundation.lazy.a_2) obj;
                ((Number) obj2).intValue();
                LeaveUiModel leave7 = (LeaveUiModel) obj3;
                Composer composer5 = (Composer) obj4;
                K9.l_2.f(scope5, "$this$ListView");
                K9.l_2.f(leave7, "leave");
                LeaveItemClick leaveItemClick4 = new LeaveItemClick(this.onItemClick, leave7, 3);
                LeaveListItemKt.LeaveListItem(leave7, leaveItemClick4, composer5, 8);
                break;
            default:
                androidx.compose.foundation.lazy.a_2 scope6 = (androidx.compose.foundation.lazy.a_2) obj;
                ((Number) obj2).intValue();
                LeaveUiModel leave9 = (LeaveUiModel) obj3;
                Composer composer6 = (Composer) obj4;
                K9.l_2.f(scope6, "$this$ListView");
                K9.l_2.f(leave9, "leave");
                LeaveItemClick leaveItemClick5 = new LeaveItemClick(this.onItemClick, leave9, 4);
                LeaveListItemKt.LeaveListItem(leave9, leaveItemClick5, composer6, 8);
                break;
        }
        return v9.A_2.a;
    }
}

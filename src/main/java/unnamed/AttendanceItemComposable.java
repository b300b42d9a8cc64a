/*
 * Supplies the content for each item in a list of attendance items. It receives the list scope,
 * row index, item, composer and change flags, and either skips the item or builds an
 * AttendanceActionHandler. That handler combines the item with the four captured values and goes
 * to GroupAttendanceItemKt.ClassAttendanceItem. Every item rendered by one instance shares the
 * same screen state and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem;
import bb.centralclass.edu.attendance.presentation.components.GroupAttendanceItemKt;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;

import kotlin.jvm.functions.Function2;

public final class AttendanceItemComposable extends K9.n_2 implements J9.o_2 {
    public final Function2 onItemAction;
    public final AttendanceListScreenState screenState;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;

    public AttendanceItemComposable(Function2 onItemAction, AttendanceListScreenState screenState, Function2 onItemClick, Function2 onItemLongClick) {
        // The 5 passed up matches the five arguments that i receives.
        super(5);
        this.onItemAction = onItemAction;
        this.screenState = screenState;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object i(Object scope, Object index, Object element, Object composerArg, Integer changedFlags) {
        androidx.compose.foundation.lazy.a_2 listScope = (androidx.compose.foundation.lazy.a_2) scope;
        ((Number) index).intValue();
        AttendanceClassListItem.AttendanceItem item = (AttendanceClassListItem.AttendanceItem) element;
        Composer composer = (Composer) composerArg;
        int i = changedFlags.intValue();

        K9.l_2.f(listScope, "$this$ListView");
        K9.l_2.f(item, "item");

        // Bits 7 to 9 (mask 0x380) describe the item argument; when they are still zero,
        // composer.f(item) picks 256 or 128 to merge in, so the tests below see a settled value.
        if ((i & 0x380) == 0) {
            i |= ((U.p_2) composer).f(item) ? 256 : 128;
        }

        // The item is skipped only when the bits under mask 0x1681 equal 1152 (0x480: bits 7 and
        // 10 set, bits 0, 9 and 12 clear) and B() returns true; 128 from the step above fits bit
        // 7, 256 never does.
        if ((i & 0x1681) != 1152 || !((U.p_2) composer).B()) {
            Function2 onItemClick = this.onItemClick;
            Function2 onItemLongClick = this.onItemLongClick;
            Function2 onItemAction = this.onItemAction;
            AttendanceListScreenState screenState = this.screenState;
            AttendanceActionHandler actionHandler = new AttendanceActionHandler(onItemAction, screenState, item, onItemClick, onItemLongClick);
            // The shift moves the item bits into the callee's low flags: 256 gives (256 >> 6) &
            // 0xe = 4 and 128 gives 2.
            GroupAttendanceItemKt.ClassAttendanceItem(item, actionHandler, composer, (i >> 6) & 0xe);
        } else {
            ((U.p_2) composer).O();
        }

        return v9.A_2.a;
    }
}

/*
 * Zero-argument action for one attendance list item. Each invoke wraps the captured item in
 * AttendanceListScreenEvent.SelectAttendanceClassListItem and passes the event to the captured
 * onSelect.
 */
package unnamed;

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SelectAttendanceItemAction extends Lambda implements Function0 {
    public final AttendanceClassListItem item;
    public final ScreenEventDispatchLambda onSelect;

    public SelectAttendanceItemAction(ScreenEventDispatchLambda onSelect, AttendanceClassListItem item) {
        super(0);
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new AttendanceListScreenEvent.SelectAttendanceClassListItem(this.item));
        return Unit.INSTANCE;
    }
}

/*
 * Turns an attendance row action into a call on one of three two-argument callbacks. Each callback
 * receives the row's date and the section id of the state's selected class. The item, state and
 * callbacks are fixed at construction, and each invoke picks the callback by the action's ordinal.
 */
package unnamed;

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttendanceActionHandler extends Lambda implements Function1 {
    public final AttendanceClassListItem.AttendanceItem item;
    /**
     * This callback receives the section id first and the date second, the reverse of the other
     * two.
     */
    public final Function2 onPrimaryAction;
    public final Function2 onSecondaryAction;
    public final Function2 onTertiaryAction;
    public final AttendanceListScreenState state;

    public AttendanceActionHandler(Function2 function2, AttendanceListScreenState attendanceListScreenState, AttendanceClassListItem.AttendanceItem attendanceItem, Function2 function22, Function2 function23) {
        super(1);
        this.onPrimaryAction = function2;
        this.state = attendanceListScreenState;
        this.item = attendanceItem;
        this.onSecondaryAction = function22;
        this.onTertiaryAction = function23;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendanceClassListItem.Action action = (AttendanceClassListItem.Action) obj;
        // A null action throws here, before any callback runs.
        Intrinsics.checkNotNullParameter(action, "it");
        int ordinal = action.ordinal();
        AttendanceClassListItem.AttendanceItem attendanceItem = this.item;
        AttendanceListScreenState attendanceListScreenState = this.state;
        // Ordinal 0 goes to the primary callback, 1 to the secondary and 2 to the tertiary.
        // Ordinals above 3 match no branch, so no callback runs and Unit is returned.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        throw new NotImplementedError("An operation is not implemented.");
                    }
                } else {
                    // sectionId is read from the state object captured at construction, not from
                    // any newer state.
                    this.onTertiaryAction.invoke(attendanceItem.date, attendanceListScreenState.selectedAttendanceClass.sectionId);
                }
            } else {
                this.onSecondaryAction.invoke(attendanceItem.date, attendanceListScreenState.selectedAttendanceClass.sectionId);
            }
        } else {
            this.onPrimaryAction.invoke(attendanceListScreenState.selectedAttendanceClass.sectionId, attendanceItem.date);
        }
        return Unit.INSTANCE;
    }
}

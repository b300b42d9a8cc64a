/*
 * Sends MarkAttendanceEvent.CompleteAttendance, a single shared instance, to the stored callback
 * each time this no-argument action runs, then returns Unit.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceEvent;

import functions.ActionCallback;
import internals.LambdaBase;
import internals.NavigationCallback;
import root.UnitValue;

public final class CompleteAttendanceHandler extends LambdaBase implements ActionCallback {
    public final NavigationCallback $onEvent;

    public CompleteAttendanceHandler(NavigationCallback navigationCallback) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$onEvent = navigationCallback;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(MarkAttendanceEvent.CompleteAttendance.INSTANCE);
        return UnitValue.INSTANCE;
    }
}

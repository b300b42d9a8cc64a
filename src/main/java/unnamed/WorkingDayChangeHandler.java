/*
 * One-argument callback that unboxes a Boolean and passes it to the held AddHolidayEventHandler as
 * an OnIsWorkingDayChange event.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WorkingDayChangeHandler extends Lambda implements Function1 {
    public final AddHolidayEventHandler onEvent;

    public WorkingDayChangeHandler(AddHolidayEventHandler function1) {
        super(1);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws before the handler is invoked.
        this.onEvent.invoke(new AddHolidayEvent.OnIsWorkingDayChange(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback that wraps a non-null date String in an OnDateChange event and passes it
 * to the held AddHolidayEventHandler.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolidayDateChangeHandler extends Lambda implements Function1 {
    public final AddHolidayEventHandler onEvent;

    public HolidayDateChangeHandler(AddHolidayEventHandler function1) {
        super(1);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null date throws here, so the handler never receives an event holding null.
        Intrinsics.checkNotNullParameter(str, "it");
        this.onEvent.invoke(new AddHolidayEvent.OnDateChange(str));
        return Unit.INSTANCE;
    }
}

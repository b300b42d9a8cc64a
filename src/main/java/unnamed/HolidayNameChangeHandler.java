/*
 * One-argument callback that wraps a non-null holiday name in an OnHolidayNameChange event and
 * hands it to the held AddHolidayEventHandler.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolidayNameChangeHandler extends Lambda implements Function1 {
    public final AddHolidayEventHandler onEvent;

    public HolidayNameChangeHandler(AddHolidayEventHandler function1) {
        super(1);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Null input throws from the Kotlin parameter check before any event is built or
        // forwarded.
        Intrinsics.checkNotNullParameter(str, "it");
        this.onEvent.invoke(new AddHolidayEvent.OnHolidayNameChange(str));
        return Unit.INSTANCE;
    }
}

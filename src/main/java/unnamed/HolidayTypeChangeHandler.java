/*
 * One-argument callback that forwards the chosen DropdownItem as an OnTypeChange event to the held
 * AddHolidayEventHandler, the same handler type that the date, name and working-day callbacks use.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolidayTypeChangeHandler extends Lambda implements Function1 {
    public final AddHolidayEventHandler onEvent;

    public HolidayTypeChangeHandler(AddHolidayEventHandler function1) {
        super(1);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        DropdownItem dropdownItem = (DropdownItem) obj;
        // A null selection throws here instead of producing an event.
        Intrinsics.checkNotNullParameter(dropdownItem, "it");
        this.onEvent.invoke(new AddHolidayEvent.OnTypeChange(dropdownItem));
        return Unit.INSTANCE;
    }
}

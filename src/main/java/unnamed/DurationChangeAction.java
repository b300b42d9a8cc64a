/*
 * Single-argument dropdown callback: it casts the chosen item to DropdownItem and fails fast on
 * null via the intrinsic check. It wraps the item in an OnDurationChange event for the holiday
 * form, sends that event to the stored handler and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;

public final class DurationChangeAction extends K9.n_2 implements J9.k_2 {
    public DurationChangeAction(EventHandler onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object o) {
        DropdownItem item = (DropdownItem) o;
        K9.Intrinsics.f(item, "it");
        AddHolidayEvent.OnDurationChange change = new AddHolidayEvent.OnDurationChange(item);
        onEvent.invoke(change);
        return v9.A_2.a;
    }

    public final EventHandler onEvent;
}

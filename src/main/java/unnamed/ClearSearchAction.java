/*
 * Clears the holiday list search by sending an UpdateSearchQuery event with an empty string to the
 * held callback, then returns Unit; it takes no arguments and keeps no state besides that
 * callback.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final EventCallback onQueryChange;

    public ClearSearchAction(EventCallback eventCallback) {
        super(0);
        this.onQueryChange = eventCallback;
    }

    @Override
    public final Object invoke() {
        this.onQueryChange.invoke(new HolidayListEvent.UpdateSearchQuery(""));
        return Unit.INSTANCE;
    }
}

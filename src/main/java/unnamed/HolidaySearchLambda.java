/*
 * Turns each new search string into a HolidayListEvent.UpdateSearchQuery and hands it to the
 * stored dispatcher, so a text callback becomes a holiday-list screen event.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListEvent;

public final class HolidaySearchLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onQueryChanged;

    public HolidaySearchLambda(ScreenEventDispatchLambda onQueryChanged) {
        super(1);
        this.onQueryChanged = onQueryChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        K9.l_2.f(it, "it");
        HolidayListEvent.UpdateSearchQuery event = new HolidayListEvent.UpdateSearchQuery(it);
        this.onQueryChanged.invoke(event);
        return v9.A_2.a;
    }
}

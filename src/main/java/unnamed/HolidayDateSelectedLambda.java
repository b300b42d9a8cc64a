/*
 * Date-selection callback for the holiday calendar. It converts the chosen DateTime, formats it,
 * and dispatches the text as a HolidayListEvent.UpdateSearchQuery, so picking a date fills the
 * same search query the search field edits.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListEvent;
import bb.centralclass.edu.core.utils.ExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class HolidayDateSelectedLambda extends K9.n_2 implements Function2 {
    public final ScreenEventDispatchLambda onEvent;

    public HolidayDateSelectedLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(2);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DateTime dateTime = (DateTime) obj;
        List holidays = (List) obj2;
        K9.l_2.f(dateTime, "dateTime");
        K9.l_2.f(holidays, "holidays");
        Tb.u_2 converter = Tb.u_2.E;
        // The holidays list is only checked and never read here.
        this.onEvent.invoke(new HolidayListEvent.UpdateSearchQuery(ExtensionsKt.formatDate(converter.c(dateTime))));
        return v9.A_2.a;
    }
}

/*
 * Content lambda for the holiday list, where index chooses what is drawn: tag 0 draws an
 * OutlinedSearchView bound to state.searchQuery, and any other tag draws a MonthlyCalendar of
 * state.holidays. Both branches route input to the same onEvent dispatcher. The search field does
 * so through HolidaySearchLambda, and the calendar through HolidayDateSelectedLambda, which also
 * writes into the search query. Each callback is kept in a composer slot and rebuilt only when the
 * dispatcher changes or the slot is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListState;
import bb.centralclass.edu.core.presentation.components.MonthlyCalendarKt;
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HolidayListContentLambda extends K9.n_2 implements Function2 {
    public final int index;
    public final ScreenEventDispatchLambda onEvent;
    public final HolidayListState state;

    public HolidayListContentLambda(HolidayListState holidayListState, ScreenEventDispatchLambda screenEventDispatchLambda, int index) {
        super(2);
        this.index = index;
        this.state = holidayListState;
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Only O() is called, and nothing is drawn, when the incoming int masked with 11
                // equals 2 and B() returns true; any other combination draws the search field.
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer).B()) {
                    String str = this.state.searchQuery;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(16, g0.o_2.a).h(androidx.compose.foundation.layout.c_2.a);
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(-1581341267);
                    ScreenEventDispatchLambda screenEventDispatchLambda = this.onEvent;
                    boolean changed = composerImpl.f(screenEventDispatchLambda);
                    Object remembered = composerImpl.K();
                    // The stored HolidaySearchLambda is reused unless f(onEvent) returns true or
                    // the slot holds the U.l_2.a marker, so a different dispatcher yields a new
                    // callback.
                    if (changed || remembered == U.l_2.a) {
                        remembered = new HolidaySearchLambda(screenEventDispatchLambda);
                        composerImpl.e0(remembered);
                    }
                    J9.k_2 onQueryChange = (J9.k_2) remembered;
                    composerImpl.r(false);
                    OutlinedSearchViewKt.OutlinedSearchView(modifier, str, onQueryChange, null, "Search Event or Date", composerImpl, 24582, 8);
                    break;
                } else {
                    ((U.p_2) composer).O();
                    break;
                }

            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer2).B()) {
                    List list = this.state.holidays;
                    U.p_2 composerImpl2 = (U.p_2) composer2;
                    composerImpl2.U(-1581342055);
                    ScreenEventDispatchLambda screenEventDispatchLambda2 = this.onEvent;
                    boolean changed2 = composerImpl2.f(screenEventDispatchLambda2);
                    Object remembered2 = composerImpl2.K();
                    // This uses the same reuse rule as the search branch and the same onEvent, so
                    // the date callback is rebuilt under the same condition as the search
                    // callback.
                    if (changed2 || remembered2 == U.l_2.a) {
                        remembered2 = new HolidayDateSelectedLambda(screenEventDispatchLambda2);
                        composerImpl2.e0(remembered2);
                    }
                    Function2 onDateSelected = (Function2) remembered2;
                    composerImpl2.r(false);
                    MonthlyCalendarKt.MonthlyCalendar(list, onDateSelected, composerImpl2, 8);
                    break;
                } else {
                    ((U.p_2) composer2).O();
                    break;
                }
        }
        return v9.A_2.a;
    }
}

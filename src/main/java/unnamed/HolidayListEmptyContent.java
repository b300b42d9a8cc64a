/*
 * Shows the holiday list's empty-search view, with its title and description read from string
 * resources. Its action slot is a SwitchLambda built from the state, variant 2 and onAction, so
 * what appears there depends on that class's case 2. When the flags masked with 11 equal 2 and the
 * composer's B() is true, O() is called instead and nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListState;
import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HolidayListEmptyContent extends Lambda implements Function2 {
    public final HolidayListState state;
    public final Function0 onAction;

    public HolidayListEmptyContent(HolidayListState holidayListState, Function0 function0) {
        super(2);
        this.state = holidayListState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if (((((Number) p2).intValue() & 11) == 2) && ((U.p_2) composer).B()) {
            ((U.p_2) composer).O();
        } else {
            ShowEmptyKt.ShowEmpty(null, C5.u0_2.h0(R.string.empty_search_title, composer), C5.u0_2.h0(R.string.empty_search_description, composer), c0.b_2.c(-335036726, true, new SwitchLambda(this.state, 2, this.onAction), composer), false, composer, 3072, 17);
        }
        return Unit.INSTANCE;
    }
}

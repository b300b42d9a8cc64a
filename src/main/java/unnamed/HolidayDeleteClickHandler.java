/*
 * One-argument handler that casts its argument to HolidayUIModel and passes it to K9.l_2.f under
 * the name "it". It then sends a HolidayListEvent.DeleteItem built from the item's id through the
 * captured event dispatcher and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListEvent;
import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel;

public final class HolidayDeleteClickHandler extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda $onEvent;

    public HolidayDeleteClickHandler(ScreenEventDispatchLambda onEvent) {
        super(1);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object item) {
        // An argument that is not a HolidayUIModel fails at this cast.
        HolidayUIModel holidayUIModel = (HolidayUIModel) item;
        K9.l_2.f(holidayUIModel, "it");
        HolidayListEvent.DeleteItem deleteItem = new HolidayListEvent.DeleteItem(holidayUIModel.id);
        this.$onEvent.invoke(deleteItem);
        return v9.A_2.a;
    }
}

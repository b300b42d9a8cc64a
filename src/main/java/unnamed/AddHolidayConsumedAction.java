/*
 * No-argument callback that sends AddHolidayEvent.Consumed.consumed to the stored
 * AddHolidayViewModel and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel;

public final class AddHolidayConsumedAction extends K9.n_2 implements J9.a_2 {
    public final AddHolidayViewModel model;

    public AddHolidayConsumedAction(AddHolidayViewModel addHolidayViewModel) {
        super(0);
        this.model = addHolidayViewModel;
    }

    @Override
    public final Object invoke() {
        this.model.onEvent(AddHolidayEvent.Consumed.consumed);
        return v9.A_2.a;
    }
}

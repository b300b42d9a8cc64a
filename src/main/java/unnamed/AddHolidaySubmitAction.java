/*
 * Zero-argument action that sends AddHolidayEvent.Submit.submit through the captured screen event
 * dispatcher each time it is invoked, then returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayEvent;

public final class AddHolidaySubmitAction extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda $onEvent;

    public AddHolidaySubmitAction(ScreenEventDispatchLambda onEvent) {
        super(0);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(AddHolidayEvent.Submit.submit);
        return v9.A_2.a;
    }
}

/*
 * Zero-argument action that sends SelectDay for the day captured at construction to the stored
 * EventHandler, so each day option needs its own instance bound to its day.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableEvent;
import bb.centralclass.edu.timetable.presentation.model.Days;

public final class SelectDayAction extends K9.n_2 implements J9.a_2 {
    public final EventHandler $onEvent;
    public final Days $day;

    public SelectDayAction(EventHandler eventHandler, Days days) {
        super(0);
        this.$onEvent = eventHandler;
        this.$day = days;
    }

    @Override
    public final Object invoke() {
        this.$onEvent.invoke(new AddTimetableEvent.SelectDay(this.$day));
        return v9.A_2.a;
    }
}

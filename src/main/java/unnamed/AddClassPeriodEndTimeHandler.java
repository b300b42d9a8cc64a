/*
 * Converts an end-time string received through a one-argument callback into an
 * AddClassPeriodEvent.UpdateEndTime and passes it to the stored event dispatcher, returning the
 * Unit value.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

import functions.ClickCallback;
import internals.Intrinsics;
import internals.LambdaBase;
import root.UnitValue;

public final class AddClassPeriodEndTimeHandler extends LambdaBase implements ClickCallback {
    public final ScreenEventDispatchLambda $onEvent;

    public AddClassPeriodEndTimeHandler(ScreenEventDispatchLambda onEvent) {
        super(1);
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        String endTime = (String) obj;
        // A null value stops here with the not-null check, so no event is sent.
        Intrinsics.checkNotNullParameter(endTime, "it");
        this.$onEvent.invoke(new AddClassPeriodEvent.UpdateEndTime(endTime));
        return UnitValue.INSTANCE;
    }
}

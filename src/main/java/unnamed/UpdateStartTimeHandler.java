/*
 * Turns each text value it receives into an AddClassPeriodEvent.UpdateStartTime and sends it
 * through the captured dispatcher.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateStartTimeHandler extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public UpdateStartTimeHandler(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null value throws here, so no event is sent for it.
        Intrinsics.checkNotNullParameter(it, "it");
        // The string is passed through without parsing, so its format is not checked here.
        this.onEvent.invoke(new AddClassPeriodEvent.UpdateStartTime(it));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an event dispatcher as a no-argument callback. Each call sends the shared
 * AddClassPeriodEvent.Submit instance to that dispatcher and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddClassPeriodSubmitAction extends Lambda implements Function0 {
    public final ScreenEventDispatchLambda onEvent;

    public AddClassPeriodSubmitAction(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event object carries no data, so repeated calls send the same instance.
        this.onEvent.invoke(AddClassPeriodEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}

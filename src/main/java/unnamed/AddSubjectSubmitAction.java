/*
 * Wraps an event dispatcher as a no-argument callback. Each call sends the shared
 * AddSubjectEvent.Submit instance to that dispatcher and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddSubjectSubmitAction extends Lambda implements Function0 {
    public final ScreenEventDispatchLambda onEvent;

    public AddSubjectSubmitAction(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event object holds no fields, so every call dispatches the same object.
        this.onEvent.invoke(AddSubjectEvent.Submit.instance);
        return Unit.INSTANCE;
    }
}

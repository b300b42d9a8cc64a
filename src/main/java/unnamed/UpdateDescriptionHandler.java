/*
 * Turns each text value it receives into an AddSubjectEvent.UpdateDescription and sends it through
 * the captured dispatcher.
 */
package unnamed;

import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateDescriptionHandler extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public UpdateDescriptionHandler(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null value throws here before any event is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // The full string is sent unchanged, including an empty one.
        this.onEvent.invoke(new AddSubjectEvent.UpdateDescription(it));
        return Unit.INSTANCE;
    }
}

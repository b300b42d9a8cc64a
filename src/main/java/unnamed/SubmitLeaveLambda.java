package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Takes no argument and always sends the Submit singleton for the leave form.
 */
public final class SubmitLeaveLambda extends Lambda implements Function0 {
    public final ScreenEventDispatchLambda onEvent;

    public SubmitLeaveLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(AddLeaveEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}

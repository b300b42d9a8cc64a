/*
 * Submits the add-leave form by sending the single AddLeaveEvent.Submit instance through the
 * screen's event dispatcher. It takes no arguments and returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

public final class SubmitLeaveLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda onEvent;

    public SubmitLeaveLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(AddLeaveEvent.Submit.INSTANCE);
        return v9.A_2.a;
    }
}

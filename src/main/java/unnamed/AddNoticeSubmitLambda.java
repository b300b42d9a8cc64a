/*
 * Zero-argument callback that sends the single shared AddNoticeEvent.Submit instance to the
 * captured dispatcher, so the submit action carries no data of its own.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeSubmitLambda extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeSubmitLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(AddNoticeEvent.Submit.INSTANCE);
        return v9.A_2.a;
    }
}

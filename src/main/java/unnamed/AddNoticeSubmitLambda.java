package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Zero-argument callback. Every call sends the same Submit singleton to the add-notice event
 * dispatcher.
 */
public final class AddNoticeSubmitLambda extends Lambda implements Function0 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeSubmitLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(0);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(AddNoticeEvent.Submit.INSTANCE);
        return Unit.INSTANCE;
    }
}

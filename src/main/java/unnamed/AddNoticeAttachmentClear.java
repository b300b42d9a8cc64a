package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Clears the attachment by dispatching OnAttachmentChange with null. It takes no arguments and
 * sends a new event on every call.
 */
public final class AddNoticeAttachmentClear extends Lambda implements Function0 {
    public final ScreenEventDispatchLambda onAttachmentChange;

    public AddNoticeAttachmentClear(ScreenEventDispatchLambda onAttachmentChange) {
        super(0);
        this.onAttachmentChange = onAttachmentChange;
    }

    @Override
    public final Object invoke() {
        AddNoticeEvent.OnAttachmentChange event = new AddNoticeEvent.OnAttachmentChange(null);
        this.onAttachmentChange.invoke(event);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that sends an OnAttachmentChange event carrying null to the
 * onAttachmentChange dispatcher held in its field.
 */
package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeAttachmentClear extends K9.n_2 implements J9.a_2 {
    public final ScreenEventDispatchLambda onAttachmentChange;

    public AddNoticeAttachmentClear(ScreenEventDispatchLambda onAttachmentChange) {
        super(0);
        this.onAttachmentChange = onAttachmentChange;
    }

    @Override
    public final Object invoke() {
        // The event is built with null on every call, whatever the notice currently holds.
        AddNoticeEvent.OnAttachmentChange event = new AddNoticeEvent.OnAttachmentChange(null);
        this.onAttachmentChange.invoke(event);
        return v9.A_2.a;
    }
}

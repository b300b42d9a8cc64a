/*
 * Wraps a chosen NoticeType in AddNoticeEvent.OnNoticeTypeChange and hands it to the captured
 * dispatcher, turning a one-argument callback into an add-notice event.
 */
package unnamed;

import bb.centralclass.edu.notice.domain.model.NoticeType;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeTypeChangeLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeTypeChangeLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-NoticeType argument fails this cast with ClassCastException.
        NoticeType it = (NoticeType) obj;
        K9.l_2.f(it, "it");
        this.onEvent.invoke(new AddNoticeEvent.OnNoticeTypeChange(it));
        return v9.A_2.a;
    }
}

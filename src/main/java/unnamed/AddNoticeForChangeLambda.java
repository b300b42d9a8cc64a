/*
 * Wraps a chosen NoticeFor in AddNoticeEvent.OnNoticeForChange and passes it to the captured
 * dispatcher, turning a one-argument callback into an add-notice event.
 */
package unnamed;

import bb.centralclass.edu.notice.domain.model.NoticeFor;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;

public final class AddNoticeForChangeLambda extends K9.n_2 implements J9.k_2 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeForChangeLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-NoticeFor argument fails this cast with ClassCastException.
        NoticeFor it = (NoticeFor) obj;
        K9.l_2.f(it, "it");
        this.onEvent.invoke(new AddNoticeEvent.OnNoticeForChange(it));
        return v9.A_2.a;
    }
}

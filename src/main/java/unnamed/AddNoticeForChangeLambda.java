package unnamed;

import bb.centralclass.edu.notice.domain.model.NoticeFor;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One-argument callback. Each chosen NoticeFor is wrapped in a new OnNoticeForChange event and
 * passed to the dispatcher.
 */
public final class AddNoticeForChangeLambda extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeForChangeLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        NoticeFor it = (NoticeFor) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.onEvent.invoke(new AddNoticeEvent.OnNoticeForChange(it));
        return Unit.INSTANCE;
    }
}

package unnamed;

import bb.centralclass.edu.notice.domain.model.NoticeType;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One-argument callback. Each chosen NoticeType is wrapped in a new OnNoticeTypeChange event and
 * passed to the dispatcher.
 */
public final class AddNoticeTypeChangeLambda extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public AddNoticeTypeChangeLambda(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        NoticeType it = (NoticeType) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.onEvent.invoke(new AddNoticeEvent.OnNoticeTypeChange(it));
        return Unit.INSTANCE;
    }
}

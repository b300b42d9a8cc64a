package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Wraps each new title in OnTitleChange and forwards it, after the title is passed to K9.l_2.f
 * under the name it.
 */
public final class TitleChangeHandler extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public TitleChangeHandler(final ScreenEventDispatchLambda onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(final Object o) {
        String title = (String) o;
        Intrinsics.checkNotNullParameter(title, "it");
        final AddNoticeEvent.OnTitleChange onTitleChange = new AddNoticeEvent.OnTitleChange(title);
        this.onEvent.invoke(onTitleChange);
        return Unit.INSTANCE;
    }
}

package unnamed;

import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Wraps each new description text in OnDescriptionChange and passes it to the dispatcher.
 */
public final class AddNoticeDescriptionChange extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onDescriptionChange;

    public AddNoticeDescriptionChange(ScreenEventDispatchLambda onDescriptionChange) {
        super(1);
        this.onDescriptionChange = onDescriptionChange;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null text fails here, before any event is built.
        Intrinsics.checkNotNullParameter(it, "it");
        AddNoticeEvent.OnDescriptionChange event = new AddNoticeEvent.OnDescriptionChange(it);
        this.onDescriptionChange.invoke(event);
        return Unit.INSTANCE;
    }
}

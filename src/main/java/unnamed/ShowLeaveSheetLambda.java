package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Takes no argument and always opens the leave sheet by sending true.
 */
public final class ShowLeaveSheetLambda extends Lambda implements Function0 {
    public final Function1 onEvent;

    public ShowLeaveSheetLambda(Function1 eventHandler) {
        super(0);
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new LeaveDetailEvent.SetShowLeaveSheet(true));
        return Unit.INSTANCE;
    }
}

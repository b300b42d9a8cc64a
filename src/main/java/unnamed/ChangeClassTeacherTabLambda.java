package unnamed;

import kotlin.jvm.functions.Function1;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Zero-argument callback. The tab is fixed at construction, so every call requests the same
 * ChangeClassTeacherTab target.
 */
public final class ChangeClassTeacherTabLambda extends Lambda implements Function0 {
    public final Function1 onEvent;
    public final LeaveListSection tab;

    public ChangeClassTeacherTabLambda(Function1 onEvent, LeaveListSection leaveListSection) {
        super(0);
        this.onEvent = onEvent;
        this.tab = leaveListSection;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new LeaveListScreenEvent.ChangeClassTeacherTab(this.tab));
        return Unit.INSTANCE;
    }
}

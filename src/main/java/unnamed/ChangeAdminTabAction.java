package unnamed;

import bb.centralclass.edu.leave.presentation.list.LeaveListScreenEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sends ChangeAdminTab for the filter captured at construction, so each tab's action always
 * reports its own filter.
 */
public final class ChangeAdminTabAction extends Lambda implements Function0 {
    public final Function1 dispatcher;
    public final LeaveListFilter tab;

    public ChangeAdminTabAction(final Function1 dispatcher, final LeaveListFilter tab) {
        super(0);
        this.dispatcher = dispatcher;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        final LeaveListScreenEvent.ChangeAdminTab changeAdminTab = new LeaveListScreenEvent.ChangeAdminTab(this.tab);
        this.dispatcher.invoke(changeAdminTab);
        return Unit.INSTANCE;
    }
}

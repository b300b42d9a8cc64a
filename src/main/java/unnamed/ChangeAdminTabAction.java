/*
 * Zero-argument click action: when invoked, it wraps the stored admin tab in a
 * LeaveListScreenEvent.ChangeAdminTab and passes it to the stored dispatcher. LeaveTabsContent
 * builds one of these for each admin tab.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.list.LeaveListScreenEvent;

public final class ChangeAdminTabAction extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 dispatcher;
    public final LeaveListFilter tab;

    public ChangeAdminTabAction(final K9.E_2 dispatcher, final LeaveListFilter tab) {
        super(0);
        this.dispatcher = dispatcher;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        final LeaveListScreenEvent.ChangeAdminTab changeAdminTab = new LeaveListScreenEvent.ChangeAdminTab(this.tab);
        this.dispatcher.invoke(changeAdminTab);
        return v9.A_2.a;
    }
}

/*
 * Zero-argument callback bound to one LeaveListSection: each call sends
 * LeaveListScreenEvent.ChangeClassTeacherTab for that section to onEvent.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.list.LeaveListScreenEvent;

public final class ChangeClassTeacherTabLambda extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 onEvent;
    /**
     * Fixed at construction, so one instance always requests the same tab.
     */
    public final LeaveListSection tab;

    public ChangeClassTeacherTabLambda(K9.E_2 onEvent, LeaveListSection leaveListSection) {
        super(0);
        this.onEvent = onEvent;
        this.tab = leaveListSection;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new LeaveListScreenEvent.ChangeClassTeacherTab(this.tab));
        return v9.A_2.a;
    }
}

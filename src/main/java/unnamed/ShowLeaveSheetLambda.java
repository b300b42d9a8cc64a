/*
 * Opens the leave sheet by sending SetShowLeaveSheet(true) through the event handler it was built
 * with. Unlike the view-model variant, it never sends false.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;

public final class ShowLeaveSheetLambda extends K9.n_2 implements J9.a_2 {
    public final K9.E_2 onEvent;

    public ShowLeaveSheetLambda(K9.E_2 eventHandler) {
        super(0);
        this.onEvent = eventHandler;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new LeaveDetailEvent.SetShowLeaveSheet(true));
        return v9.A_2.a;
    }
}

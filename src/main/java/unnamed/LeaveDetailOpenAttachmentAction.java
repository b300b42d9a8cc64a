/*
 * Dials the phone number of the father recorded in the captured leave detail state, using the
 * captured Android context.
 */
package unnamed;

import android.content.Context;

import bb.centralclass.edu.core.utils.IntentUtils;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

public final class LeaveDetailOpenAttachmentAction extends K9.n_2 implements J9.a_2 {
    public final Context context;
    public final LeaveDetailState state;

    public LeaveDetailOpenAttachmentAction(Context context, LeaveDetailState state) {
        super(0);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        IntentUtils instance = IntentUtils.instance;
        // Read at invoke time, so the number comes from the state held when this action was built,
        // not any newer state.
        String phoneNumber = this.state.leaveDetail.father.phone;

        instance.getClass();

        IntentUtils.dialPhoneNumber(this.context, phoneNumber);
        return v9.A_2.a;
    }
}

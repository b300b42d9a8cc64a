/*
 * Opens the phone dialer with the mother's phone number from the captured leave detail state.
 */
package unnamed;

import android.content.Context;

import bb.centralclass.edu.core.utils.IntentUtils;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialMotherAction extends Lambda implements Function0 {
    public final Context context;
    public final LeaveDetailState leaveState;

    public DialMotherAction(Context context, LeaveDetailState leaveDetailState) {
        super(0);
        this.context = context;
        this.leaveState = leaveDetailState;
    }

    @Override
    public final Object invoke() {
        IntentUtils intentUtils = IntentUtils.instance;
        // Nothing here checks mother for null; MotherContactLambda builds this action only after
        // it has confirmed that mother and phone are non-null.
        String phone = this.leaveState.leaveDetail.mother.phone;
        intentUtils.getClass();
        IntentUtils.dialPhoneNumber(this.context, phone);
        return Unit.INSTANCE;
    }
}

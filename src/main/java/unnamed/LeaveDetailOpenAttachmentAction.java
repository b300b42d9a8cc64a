package unnamed;

import android.content.Context;

import bb.centralclass.edu.core.utils.IntentUtils;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Dials the father's phone number through IntentUtils.
 */
public final class LeaveDetailOpenAttachmentAction extends Lambda implements Function0 {
    public final Context context;
    public final LeaveDetailState state;

    public LeaveDetailOpenAttachmentAction(Context context, LeaveDetailState state) {
        super(0);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        IntentUtils instance = IntentUtils.INSTANCE;
        // The number is read when invoked, not when built, so it reflects state.leaveDetail at
        // that moment.
        String phoneNumber = this.state.leaveDetail.father.phone;

        instance.getClass();

        instance.dialPhoneNumber(this.context, phoneNumber);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda for a leave detail. Unless the flags allow a skip, it reads the father's phone
 * from the leave detail. Only when both the father and the phone exist does it draw a control
 * whose action is a LeaveDetailOpenAttachmentAction built from the context and state, with
 * ComposableSingletons2.lambdaD as its content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.jvm.functions.Function2;

public final class LeaveDetailDialog extends K9.n_2 implements Function2 {
    public final LeaveDetailState $state;
    public final Context $context;

    public LeaveDetailDialog(Context ctx, LeaveDetailState ldes) {
        super(2);
        this.$state = ldes;
        this.$context = ctx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        U.p_2 composer2;
        if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (U.p_2) composer).B()) {
            composer2.O();
        } else {
            LeaveDetailState ldes = this.$state;
            LeaveDetailState.Father father = ldes.leaveDetail.father;
            // The phone starts as null, so a missing father and a missing phone both end in
            // drawing nothing.
            String str = null;
            if (father != null) {
                str = father.phone;
            }
            if (str != null) {
                S.A2_2.j(
                        new LeaveDetailOpenAttachmentAction(this.$context, ldes),
                        null,
                        false,
                        null,
                        null,
                        ComposableSingletons2.lambdaD,
                        composer,
                        196608,
                        30
                );
            }
        }
        return v9.A_2.a;
    }
}

/*
 * Shows the father's name from the captured leave detail, styled with field h of the E5 value read
 * from composition local F5_2.a.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.jvm.functions.Function2;

public final class LeaveDetailTitleContent extends K9.n_2 implements Function2 {

    public final LeaveDetailState.LeaveDetail leaveDetail;

    public LeaveDetailTitleContent(LeaveDetailState.LeaveDetail leaveDetail) {
        super(2);
        this.leaveDetail = leaveDetail;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        U.p_2 composerImpl;
        // The two-argument flag mask 11 applies: flags 2 lets B() decide on skipping; any other
        // masked value always composes.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            String str = this.leaveDetail.father.name;
            U.R0_2 compositionLocalKey = F5_2.a;
            // The style is looked up on every composition through k(), so a changed local value
            // restyles the name.
            S4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) ((U.p_2) composer).k(compositionLocalKey)).h, composer, 0, 0, 65534);
        }
        return v9.A_2.a;
    }
}

/*
 * Composable lambda that draws the mother's name from a leave detail as text. Unless the flags
 * allow a skip, it takes the h style from the E5 value that k gives for F5_2.a. It passes that
 * style and the name to S4_2.b and leaves every other argument null or zero.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.jvm.functions.Function2;

public final class LeaveDetailTitle extends K9.n_2 implements Function2 {
    public final LeaveDetailState.LeaveDetail $detail;

    public LeaveDetailTitle(LeaveDetailState.LeaveDetail leaveDetail) {
        super(2);
        this.$detail = leaveDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        U.p_2 composer2;
        if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (U.p_2) composer).B()) {
            composer2.O();
        } else {
            // mother is dereferenced directly, so the detail must have a mother whenever this
            // draws.
            String name = $detail.mother.name;
            U.R0_2 typographyKey = F5_2.a;
            S4_2.b(
                    name,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((E5) ((U.p_2) composer).k(typographyKey)).h,
                    composer,
                    0,
                    0,
                    65534
            );
        }
        return v9.A_2.a;
    }
}

/*
 * Lays out the add-leave form: when invoked with a scope, composer and change flags, it applies a
 * spacing of 16 both to a modifier and to an arrangement, then hands them to B.T_2.a together with
 * an AddLeaveFormRowContent built from the same form data, change callback and state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.leave.presentation.add.AddLeaveState;

import kotlin.jvm.functions.Function3;

public final class AddLeaveFormContent extends K9.n_2 implements Function3 {

    public final AddLeaveState.FormData formData;
    public final ScreenEventDispatchLambda onFormChange;
    public final AddLeaveState state;

    public AddLeaveFormContent(AddLeaveState.FormData formData, ScreenEventDispatchLambda onFormChange, AddLeaveState state) {
        super(3);
        this.formData = formData;
        this.onFormChange = onFormChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        B.p0_2 boxScope = (B.p0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        K9.l_2.f(boxScope, "it");
        U.p_2 composerImpl;
        // Skips rebuilding only when the flags masked by 81 equal 16 and B() returns true; for
        // example, flags 18 give 18 & 81 = 16, while flags 20 give 20 & 81 = 16 too, so both rely
        // on B().
        if ((intValue & 81) == 16 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            g0.o_2 modifierCompanion = g0.o_2.a;
            float spacing = 16;
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(spacing, modifierCompanion);
            B.h_2 arrangement = B.k_2.g(spacing);
            // The row content is wrapped under the fixed key 1109056241 and receives the three
            // values captured here unchanged.
            c0.a_2 contentBlock = c0.b_2.c(1109056241, true, new AddLeaveFormRowContent(this.formData, this.onFormChange, this.state), composer);
            B.T_2.a(modifier, arrangement, null, 0, 0, null, contentBlock, composer, 1572918, 60);
        }
        return v9.A_2.a;
    }
}

/*
 * Provides two composable slots for editing a class's student roll numbers, selected by classId,
 * which the constructor fixes. The (state, handler) constructor sets 0, a CustomSwitch bound to
 * isSortedByName; the (handler, state) constructor sets 1, a Save button. Each slot keeps its
 * callback (AutoSortToggleLambda or SaveRollNoLambda) across passes, keyed on the dispatcher, so
 * both events reach the same ScreenEventDispatchLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.core.presentation.components.input.CustomSwitchKt;
import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;

import kotlin.jvm.functions.Function2;

public final class EditRollNoContentLambda extends K9.n_2 implements Function2 {

    /**
     * Set only by the constructors: 0 selects the switch slot, and any other value selects the
     * Save button.
     */
    public final int classId;
    public final ScreenEventDispatchLambda handler;
    public final EditStudentListRollNoState state;

    public EditRollNoContentLambda(ScreenEventDispatchLambda screenEventDispatchLambda, EditStudentListRollNoState editStudentListRollNoState) {
        super(2);

        this.classId = 1;
        this.handler = screenEventDispatchLambda;
        this.state = editStudentListRollNoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the flag word; both branches end by returning v9.A_2.a.
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the flags masked with 11 equal 2 and B() is true, no switch is emitted.
                    if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                        ((U.p_2) composer).O();
                    } else {
                        boolean z = this.state.isSortedByName;

                        U.p_2 composerImpl2 = (U.p_2) composer;
                        composerImpl2.U(-300681275);
                        ScreenEventDispatchLambda screenEventDispatchLambda = this.handler;

                        // The toggle callback is rebuilt when f(handler) returns true or the
                        // stored object equals U.l_2.a; otherwise the stored AutoSortToggleLambda
                        // is reused.
                        boolean changed = composerImpl2.f(screenEventDispatchLambda);
                        Object rememberedValue = composerImpl2.K();
                        if (changed || rememberedValue == U.l_2.a) {
                            rememberedValue = new AutoSortToggleLambda(screenEventDispatchLambda);
                            composerImpl2.e0(rememberedValue);
                        }

                        J9.k_2 clickCallback = (J9.k_2) rememberedValue;

                        composerImpl2.r(false);

                        // Only the checked value and callback are given; the numeric parameters
                        // are all zero and the flag word is 0.
                        CustomSwitchKt.CustomSwitch(z, clickCallback, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0.0f, composerImpl2, 0);
                    }
                    return v9.A_2.a;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer2).B()) {
                        ((U.p_2) composer2).O();
                    } else {
                        U.p_2 composerImpl4 = (U.p_2) composer2;
                        composerImpl4.U(-635588295);
                        ScreenEventDispatchLambda screenEventDispatchLambda = this.handler;

                        // The same keep-or-rebuild rule as the switch slot applies, here producing
                        // a SaveRollNoLambda.
                        boolean changed = composerImpl4.f(screenEventDispatchLambda);
                        Object rememberedValue = composerImpl4.K();
                        if (changed || rememberedValue == U.l_2.a) {
                            rememberedValue = new SaveRollNoLambda(screenEventDispatchLambda);
                            composerImpl4.e0(rememberedValue);
                        }
                        J9.a_2 actionCallback = (J9.a_2) rememberedValue;

                        composerImpl4.r(false);
                        // Padding of 16 on each of the four sides.
                        B.q0_2 paddingValuesImpl = new B.q0_2(16, 16, 16, 16);
                        EditStudentListRollNoState editStudentListRollNoState = this.state;

                        // Enabled only when not submitting and there are changes. For example,
                        // hasChanges true with isSubmitting true gives false, and hasChanges false
                        // gives false in every case.
                        boolean z2 = !editStudentListRollNoState.isSubmitting && editStudentListRollNoState.hasChanges;
                        ButtonKt.filledButton(null, actionCallback, "Save", paddingValuesImpl, z2, composerImpl4, 3456, 1);
                    }
                    return v9.A_2.a;
                }
        }
    }

    /**
     * Argument order decides the slot: state first gives classId 0, the switch.
     */
    public EditRollNoContentLambda(EditStudentListRollNoState editStudentListRollNoState, ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(2);
        this.classId = 0;
        this.state = editStudentListRollNoState;
        this.handler = screenEventDispatchLambda;
    }
}

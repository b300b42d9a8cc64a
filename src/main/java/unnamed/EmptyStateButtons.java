/*
 * Draws the action button inside an empty-state view, and variant picks one of three buttons: 0
 * gives "Add Class Period", 1 gives "Add Slide" after an extra call with an argument of 8, and any
 * other value gives "Add Subject" with a modifier built from 16. Variant 0 and the default branch
 * wrap onClick in a SwitchedAction, built with cases 0 and 9, which only calls onClick. Variant 1
 * passes onClick directly. Each branch first takes the early path when the flags masked with 81
 * equal 16 and the composer's B() is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateButtons extends Lambda implements Function3 {
    /**
     * Fixed at construction; every value other than 0 and 1 lands in the default branch, so both 2
     * and 9 show "Add Subject".
     */
    public final int variant;
    public final Function0 onClick;

    public EmptyStateButtons(int i, Function0 function0) {
        super(3);
        this.variant = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                B.B_2 ShowEmpty = (B.B_2) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(ShowEmpty, "$this$ShowEmpty");
                // Unlike the other branches, this one calls O() and then falls through to the
                // shared return of Unit; the outcome is the same, and no button is drawn.
                if ((intValue & 81) == 16 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    U.p_2 composerImpl = (U.p_2) composer;
                    composerImpl.U(889663197);
                    boolean changed = composerImpl.f(this.onClick);
                    Object remembered = composerImpl.K();
                    // The wrapper is rebuilt only when onClick changed or the value read back is
                    // the marker U.l_2.a, so repeated passes with the same onClick reuse one
                    // SwitchedAction.
                    if (changed || remembered == U.l_2.a) {
                        remembered = new SwitchedAction(0, this.onClick);
                        composerImpl.e0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composerImpl.r(false);
                    ButtonKt.containedButton(null, action, "Add Class Period", false, false, null, null, composerImpl, 384, 121);
                }
                return Unit.INSTANCE;
            case 1:
                B.B_2 ShowEmpty2 = (B.B_2) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(ShowEmpty2, "$this$ShowEmpty");
                if ((intValue2 & 81) == 16) {
                    U.p_2 composerImpl2 = (U.p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.O();
                        return Unit.INSTANCE;
                    }
                }
                // This call runs before the button, so whatever it emits comes ahead of "Add
                // Slide".
                B.c_2.b(composer2, androidx.compose.foundation.layout.c_2.e(8, g0.o_2.a));
                // onClick is passed through unwrapped here, so a new onClick takes effect on the
                // next pass without any cached wrapper.
                ButtonKt.containedButton(androidx.compose.foundation.layout.c_2.a, this.onClick, "Add Slide", false, false, null, null, composer2, 390, 120);
                return Unit.INSTANCE;
            default:
                B.B_2 ShowEmpty3 = (B.B_2) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(ShowEmpty3, "$this$ShowEmpty");
                if ((intValue3 & 81) == 16) {
                    U.p_2 composerImpl3 = (U.p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.O();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a);
                U.p_2 composerImpl4 = (U.p_2) composer3;
                composerImpl4.U(-1068727678);
                boolean changed2 = composerImpl4.f(this.onClick);
                Object remembered2 = composerImpl4.K();
                if (changed2 || remembered2 == U.l_2.a) {
                    // Variant 9 falls to SwitchedAction's default branch, which calls onClick and
                    // returns Unit, the same as the case 0 used in the first branch.
                    remembered2 = new SwitchedAction(9, this.onClick);
                    composerImpl4.e0(remembered2);
                }
                Function0 action2 = (Function0) remembered2;
                composerImpl4.r(false);
                ButtonKt.containedButton(modifier2, action2, "Add Subject", false, false, null, null, composerImpl4, 390, 120);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds small composable bodies for empty screens, top bars and add buttons, and each variant
 * feeds the stored onAction into the piece of UI it emits. invoke gets a Composer and a number;
 * the body is skipped and O() runs instead only when that number masked with 11 equals 2 and the
 * composer's B() returns true. Variants 0, 6 and the default hand onAction to an
 * EmptyStateActionLambda wrapped by c0.b_2.c, and 5 passes it straight to a button. Variants 1 and
 * 8 remember a SwitchedAction built around onAction, so a new wrapper is made only when the
 * composer reports a change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;
import bb.centralclass.edu.core.presentation.components.misc.ButtonSize;
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme;
import bb.centralclass.edu.core.presentation.components.misc.NavTopBarKt;
import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;

import kotlin.jvm.functions.Function2;

/**
 * variant picks the branch; any value outside 0 to 8 runs the default branch.
 */
public final class EmptyStateLambda extends K9.n_2 implements Function2 {
    public final int variant;
    /**
     * Used by every variant: passed directly to NavTopBar or containedButton, through an
     * EmptyStateActionLambda, or through a remembered SwitchedAction.
     */
    public final J9.a_2 onAction;

    public EmptyStateLambda(int variant, J9.a_2 onAction) {
        super(2);
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Modifier modifier = null;
                // Skip test example: a number of 2 gives 2 & 11 = 2, so B() is asked and, when
                // true, O() runs instead; a number of 3 gives 3, so the body runs without calling
                // B() at all.
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer).B()) {
                    // The EmptyStateActionLambda variant matches this branch (0 here, 1 for
                    // slides, 2 for subjects), and each branch gives c0.b_2.c its own fixed key.
                    ShowEmptyKt.ShowEmpty(modifier, "Add your first period for Class", "This initial step is vital in setting the tone for the day's learning activities", c0.b_2.c(251170276, true, new EmptyStateActionLambda(0, this.onAction), composer), false, composer, 3504, 17);
                } else {
                    ((U.p_2) composer).O();
                }
                return v9.A_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer2).B()) {
                    B.e_2 arrangement = B.k_2.e;
                    g0.o_2 baseModifier = g0.o_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The measure policy is built from B.k_2.e and g0.b_2.y before the node is
                    // opened, so it is ready for the setter calls below.
                    B.w0_2 measurePolicy = B.u0_2.b(arrangement, g0.b_2.y, composer2, 6);
                    U.p_2 composerImpl = (U.p_2) composer2;
                    // keyHash is read from the composer's P field before Y() is called and is used
                    // later to decide whether the node's key-hash setter runs.
                    int keyHash = composerImpl.P;

                    U.g0_2 localMap = composerImpl.m();
                    Modifier materializedModifier = g0.a_2.d(composer2, fillElement);
                    F0.k_2.a.getClass();
                    F0.i_2 nodeFactory = F0.j.b;
                    composerImpl.Y();
                    // When composerImpl.O is true a node is made through l(nodeFactory); otherwise
                    // h0() is called. The setters then run in a fixed order: measure policy, local
                    // map, key hash and modifier.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer2, measurePolicy, F0.j.g);
                    U.d_2.U(composer2, localMap, F0.j.f);
                    F0.h_2 setKeyHash = F0.j.j;
                    // The key-hash setter is skipped only when O is false and K9.l_2.a finds that
                    // K() already matches keyHash.
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(keyHash))) {
                        g2.a_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    U.d_2.U(composer2, materializedModifier, F0.j.d);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(8, baseModifier);
                    ButtonTheme buttonTheme = ButtonTheme.Surface;
                    ButtonSize buttonSize = ButtonSize.Small;
                    // U with a fixed key and the r(false) below bracket the remember step, so the
                    // read and write of the remembered slot stay inside that pair.
                    composerImpl.U(889663706);
                    J9.a_2 actionCallback = this.onAction;
                    boolean changed = composerImpl.f(actionCallback);
                    Object remembered = composerImpl.K();
                    // A new SwitchedAction(1, ...) is stored with e0 when f reports that onAction
                    // changed or the slot read by K() equals U.l_2.a; otherwise the stored wrapper
                    // is reused.
                    if (changed || remembered == U.l_2.a) {
                        remembered = new SwitchedAction(1, actionCallback);
                        composerImpl.e0(remembered);
                    }
                    J9.a_2 actionCallback2 = (J9.a_2) remembered;
                    composerImpl.r(false);
                    ButtonKt.containedButton(paddedModifier, actionCallback2, "+Add Period", false, false, buttonTheme, buttonSize, composer2, 1769862, 24);
                    // Called after the button so the button is emitted before r(true), matching
                    // the node that Y() began above.
                    composerImpl.r(true);
                } else {
                    ((U.p_2) composer2).O();
                }
                return v9.A_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer3).B()) {
                    // Variants 2 and 4 differ only in title; 3 and 7 also pass true as the fourth
                    // argument with different int values, and 3 shows an empty title.
                    NavTopBarKt.NavTopBar("Calendar", null, this.onAction, false, false, 0.0f, 0L, null, composer3, 6, 250);
                } else {
                    ((U.p_2) composer3).O();
                }
                return v9.A_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer4).B()) {
                    NavTopBarKt.NavTopBar("", null, this.onAction, true, false, 0.0f, 0L, null, composer4, 3078, 242);
                } else {
                    ((U.p_2) composer4).O();
                }
                return v9.A_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer5).B()) {
                    NavTopBarKt.NavTopBar("Slides", null, this.onAction, false, false, 0.0f, 0L, null, composer5, 6, 250);
                } else {
                    ((U.p_2) composer5).O();
                }
                return v9.A_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer6).B()) {
                    // onAction goes straight to the button here with no remember step, unlike
                    // variant 8, which wraps it in SwitchedAction(8, ...).
                    ButtonKt.containedButton(androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a), this.onAction, "Add Slide", false, false, null, null, composer6, 390, 120);
                } else {
                    ((U.p_2) composer6).O();
                }
                return v9.A_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                Modifier modifier2 = null;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer7).B()) {
                    ShowEmptyKt.ShowEmpty(modifier2, "No Slides Found", "Create new slide to get started", c0.b_2.c(-1484347017, true, new EmptyStateActionLambda(1, this.onAction), composer7), false, composer7, 3504, 17);
                } else {
                    ((U.p_2) composer7).O();
                }
                return v9.A_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer8).B()) {
                    NavTopBarKt.NavTopBar("Subjects", null, this.onAction, true, false, 0.0f, 0L, null, composer8, 3078, 242);
                } else {
                    ((U.p_2) composer8).O();
                }
                return v9.A_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer9).B()) {
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.a_2.k(16, androidx.compose.foundation.layout.c_2.a);
                    U.p_2 composerImpl2 = (U.p_2) composer9;
                    composerImpl2.U(1936321429);
                    J9.a_2 actionCallback3 = this.onAction;
                    // Same remember pattern as variant 1, with its own group key and
                    // SwitchedAction variant 8.
                    boolean changed2 = composerImpl2.f(actionCallback3);
                    Object remembered2 = composerImpl2.K();
                    if (changed2 || remembered2 == U.l_2.a) {
                        remembered2 = new SwitchedAction(8, actionCallback3);
                        composerImpl2.e0(remembered2);
                    }
                    J9.a_2 actionCallback4 = (J9.a_2) remembered2;
                    composerImpl2.r(false);
                    // composerImpl2 is composer9 after a cast, so the button still receives the
                    // same composer.
                    ButtonKt.containedButton(paddedModifier2, actionCallback4, "Add Subject", false, false, null, null, composerImpl2, 390, 120);
                } else {
                    ((U.p_2) composer9).O();
                }
                return v9.A_2.a;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer10).B()) {
                    // Runs for any variant not listed, with EmptyStateActionLambda variant 2
                    // supplying the action slot.
                    ShowEmptyKt.ShowEmpty(null, "No Subject Found", "Add new subject to get started", c0.b_2.c(1789986486, true, new EmptyStateActionLambda(2, this.onAction), composer10), false, composer10, 3504, 17);
                } else {
                    ((U.p_2) composer10).O();
                }
                return v9.A_2.a;
        }
    }
}

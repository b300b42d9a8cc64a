/*
 * One class backs two composable bodies chosen by variant. Variant 0 draws a box with 16 padding
 * that holds an "Assign" button; any other value shows the search-no-result component. Both give
 * their component a no-argument action that wraps the dispatch handler. That action is cached in
 * the composer and rebuilt only when the handler changes or the slot is empty. Each body is
 * skipped when the change flags and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.presentation.components.misc.ButtonKt;
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResultKt;

import kotlin.jvm.functions.Function2;

public final class AssignOrEmptyContent extends K9.n_2 implements Function2 {
    /**
     * 0 picks the Assign button body; every other value picks the no-result body.
     */
    public final int variant;
    public final ScreenEventDispatchLambda handler;

    /**
     * Argument order is handler first, then variant.
     */
    public AssignOrEmptyContent(ScreenEventDispatchLambda screenEventDispatchLambda, int i) {
        super(2);
        this.variant = i;
        this.handler = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                int flags = ((Number) obj2).intValue();
                U.p_2 composerImpl = (U.p_2) composer;
                // Skip test: flags 2 gives 2 & 11 = 2, so the body is skipped when B() is also
                // true; flags 3 gives 3 & 11 = 3 and always draws.
                if ((flags & 11) != 2 || !composerImpl.B()) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(16, g0.o_2.a);
                    D0.I_2 boxPolicy = B.r_2.e(g0.b_2.h, false);
                    int boxKey = composerImpl.P;
                    U.g0_2 boxLocals = composerImpl.m();
                    Modifier boxModifier = g0.a_2.d(composer, paddedModifier);
                    F0.k_2.a.getClass();
                    F0.i_2 nodeFactory = F0.j.b;
                    // Opens the box node, built from nodeFactory only when O is set; the r(true)
                    // after the button closes it.
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, boxPolicy, F0.j.g);
                    U.d_2.U(composer, boxLocals, F0.j.f);
                    F0.h_2 setCompositeKey = F0.j.j;
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), boxKey)) {
                        g2.a_2.o(boxKey, composerImpl, boxKey, setCompositeKey);
                    }
                    U.d_2.U(composer, boxModifier, F0.j.d);
                    composerImpl.U(1708001726);
                    boolean handlerChanged = composerImpl.f(this.handler);
                    Object assignCached = composerImpl.K();
                    // A new AssignStudentsAction2 is made only when handler changed or the slot
                    // still holds U.l_2.a, so the same action instance is kept across
                    // recompositions.
                    if (handlerChanged || assignCached == U.l_2.a) {
                        assignCached = new AssignStudentsAction2(this.handler);
                        composerImpl.e0(assignCached);
                    }
                    J9.a_2 assignAction = (J9.a_2) assignCached;
                    composerImpl.r(false);
                    ButtonKt.Button(null, assignAction, "Assign", null, false, composer, 384, 25);
                    composerImpl.r(true);
                } else {
                    composerImpl.O();
                }
                return v9.A_2.a;
            default:
                int flags2 = ((Number) obj2).intValue();
                U.p_2 composerImpl2 = (U.p_2) composer;
                if ((flags2 & 11) != 2 || !composerImpl2.B()) {
                    // This body opens no layout node of its own; only the cached-action group
                    // comes before the component.
                    composerImpl2.U(1708002149);
                    boolean handlerChanged2 = composerImpl2.f(this.handler);
                    Object noResultCached = composerImpl2.K();
                    if (handlerChanged2 || noResultCached == U.l_2.a) {
                        noResultCached = new SearchNoResultAction(this.handler);
                        composerImpl2.e0(noResultCached);
                    }
                    J9.a_2 noResultAction = (J9.a_2) noResultCached;
                    composerImpl2.r(false);
                    ShowSearchNoResultKt.ShowSearchNoResult(noResultAction, composerImpl2, 0);
                } else {
                    composerImpl2.O();
                }
                return v9.A_2.a;
        }
    }
}

/*
 * Builds the add-leave screen from a Compose flag word. AddLeaveScreen works out which of its
 * three arguments changed and, when bit 0 of the flags is clear or A() is true, resolves an
 * AddLeaveViewModel from the nearest ViewModelStoreOwner. It reads the view model's uiState,
 * starts AddLeaveLoadEffect with the leave id, and links the state's onSuccess value to a consume
 * action and a navigator handler. It then passes the current state, a navigate-up button and an
 * event dispatcher to AddLeaveScaffold, which wraps them in three content lambdas for ApiScaffold.
 * Both methods attach a ComposableActionLambda holding their own arguments to the object returned
 * by u().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.leave.presentation.add.AddLeaveState;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;

public abstract class AddLeaveScreenKt {
    public static final void AddLeaveScreen(
            String leaveId,
            AddLeaveViewModel viewModel,
            c8.b_2 navigator,
            Composer composer, int i
    ) {
        U.p_2 composer2 = (U.p_2) composer;
        composer2.W(-721713729);
        // Slot 0 (mask 14) holds leaveId: when the caller left it empty it becomes 4 if f reports
        // a change and 2 if not, and 16 is always set for viewModel in slot 1.
        int i2 = ((i & 14) == 0 ? (composer2.f(leaveId) ? 4 : 2) | i : i) | 16;
        // Slot 2 (mask 896) is filled the same way for navigator, with 256 for changed and 128 for
        // unchanged.
        if ((i & 896) == 0) {
            i2 |= composer2.f(navigator) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the all-unchanged pattern under mask 731, so the body is skipped
        // only when no argument changed and B() also returns true.
        if ((i2 & 731) != 146 || !composer2.B()) {
            composer2.Q();
            if ((i & 1) == 0 || composer2.A()) {
                // Resolve the view model from the current ViewModelStoreOwner
                composer2.V(1890788296);
                androidx.lifecycle.c0_2 owner = b2.b_2.a(composer2);
                if (owner == null) {
                    // Without a store owner there is nowhere to hold the view model, so
                    // composition fails here and does not go on with the passed-in one.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, composer2);
                composer2.V(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j,
                // otherwise from a2.a_2.r.
                D3.a_2 extras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 viewModelInstance = C4.h_2.N(AddLeaveViewModel.class, owner, factory, extras, composer2);
                composer2.r(false);
                composer2.r(false);
                // The resolved instance replaces any viewModel the caller passed.
                viewModel = (AddLeaveViewModel) viewModelInstance;
            } else {
                composer2.O();
            }
            // -113 is the inverse of 112 (16 + 32 + 64), so this clears the viewModel slot and its
            // earlier 16 stops counting.
            i2 &= -113;
            composer2.s();
            U.Q0_2 uiState = U.d_2.x(viewModel.uiState, composer2, 8);
            U.d_2.f(
                    composer2,
                    v9.A_2.a,
                    new AddLeaveLoadEffect(leaveId, viewModel, null)
            );
            G8.e_2 onSuccess = ((AddLeaveState) uiState.getValue()).onSuccess;
            AddLeaveConsumedAction consumedAction = new AddLeaveConsumedAction(viewModel);
            composer2.U(-155218577);
            int navigatorChanged = i2 & 896;
            Object successHandler = composer2.K();
            U.Q empty = U.l_2.a;
            // The handler is rebuilt when navigator changed (256) or nothing was stored yet;
            // otherwise the stored one is reused, so it always holds the current navigator.
            if (navigatorChanged == 256 || successHandler == empty) {
                successHandler = new ConsumeHandler(navigator, null);
                composer2.e0(successHandler);
            }
            composer2.r(false);
            com.bumptech.glide.c_2.d(
                    onSuccess,
                    consumedAction, (J9.k_2) successHandler,
                    composer2, 512
            );
            AddLeaveState value = (AddLeaveState) uiState.getValue();
            composer2.U(-155218474);
            Object navigateUp = composer2.K();
            // The navigate-up button follows the same rebuild rule, wrapping navigator in
            // NavigationButton mode 2.
            if (navigatorChanged == 256 || navigateUp == empty) {
                navigateUp = new NavigationButton(
                        navigator,
                        2
                );
                composer2.e0(navigateUp);
            }
            composer2.r(false);
            AddLeaveScaffold(value, (J9.a_2) navigateUp, new ScreenEventDispatcher(
                    2, viewModel
            ), composer2, 8);
        } else {
            composer2.O();
        }
        U.l0_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            // The restart lambda keeps the caller's original flags i rather than i2, in mode 3.
            endRestartGroup.d = new ComposableActionLambda(leaveId, viewModel, navigator, i, 3);
        }
    }

    public static final void AddLeaveScaffold(AddLeaveState addLeaveState, J9.a_2 actionCallback, ScreenEventDispatcher screenEventDispatchLambda, Composer composer, int i) {
        K9.l_2.f(addLeaveState, "state");
        K9.l_2.f(actionCallback, "navigateUp");
        U.p_2 composer2 = (U.p_2) composer;
        composer2.W(802481083);
        // ScreenContent mode 4 gets the state and navigateUp, while mode 5 below gets the
        // dispatcher and the state.
        c0.a_2 c2 = c0.b_2.c(1827629341, true, new ScreenContent(addLeaveState, 4, actionCallback), composer2);
        c0.a_2 c3 = c0.b_2.c(105626655, true, new ScreenContent(
                screenEventDispatchLambda,
                5,
                addLeaveState
        ), composer2);
        // This slot is a shared static from FormComposables and is not rebuilt on each call.
        c0.a_2 contentLambda = FormComposables.contentLambda;
        c0.a_2 c4 = c0.b_2.c(1960754060, true, new AddLeaveFormContent(
                addLeaveState.formData,
                screenEventDispatchLambda,
                addLeaveState
        ), composer2);
        // The loading flag and loading error come straight from the state, with c2, c3, the shared
        // slot and the form lambda c4 in the eighth, tenth, eleventh and thirteenth positions.
        ApiScaffoldKt.ApiScaffold(
                addLeaveState.isLoading,
                false,
                addLeaveState.loadingError,
                null,
                null,
                false,
                false,
                c2,
                null,
                c3,
                contentLambda,
                null,
                c4,
                composer2, 817889328, 390, 2424
        );
        U.l0_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableActionLambda(addLeaveState, actionCallback, screenEventDispatchLambda, i, 4);
        }
    }
}

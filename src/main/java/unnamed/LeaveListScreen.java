/*
 * Builds the leave list screen. LeaveListScreen resolves its view model, reads the current
 * LeaveListScreenState from viewModel.uiState and creates three navigation callbacks on
 * navController, then hands everything to LeaveListContent. LeaveListContent feeds the loading,
 * empty and error values plus four composable lambdas into ApiScaffold. Both functions store a
 * delegate holding their inputs on the scope from u() when that scope is non-null. EmptyLeaveList
 * draws the empty view together with an add action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LeaveListScreen {
    public static final void LeaveListScreen(LeaveListScreenViewModel viewModel, c8.b_2 navController, Composer composer, int changed) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1589173689);
        // Bit 2 is always forced on. The navController bits are filled in only when the caller
        // left changed & 0x70 at 0: f(navController) true gives 32, false gives 16.
        int dirty = changed | 2;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(navController) ? 32 : 16;
        }
        // Skipping needs dirty & 0x5b == 18 and B() true. For example, changed 0 with f false
        // gives dirty 18, which passes; f true gives 34, and 34 & 0x5b = 2, so the body runs.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // When changed & 1 is set and A() is false, the supplied viewModel is kept; in every
            // other case the else branch replaces it with one obtained from the owner.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composerImpl.V(1890788296);
                androidx.lifecycle.c0_2 owner = b2.b_2.a(composerImpl);
                // Without an owner no view model can be built, so this fails at once with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                // Extras come from the owner when it is an androidx.lifecycle.j, and otherwise
                // from a2.a_2.r.
                D3.a_2 extras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 created = C4.h_2.N(LeaveListScreenViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                viewModel = (LeaveListScreenViewModel) created;
            }
            // Clears bits 0xe; the 0x70 navController bits used below are untouched.
            int dirtyWithoutDefault = dirty & ~0xe;
            composerImpl.s();
            LeaveListScreenState state = (LeaveListScreenState) U.d_2.x(viewModel.uiState, composerImpl, 8).getValue();
            composerImpl.U(-499580171);
            int navigatorBits = dirtyWithoutDefault & 0x70;
            // All three callbacks follow this rule: rebuilt when navigatorBits is 32 (for example
            // after f(navController) returned true above) or when nothing is cached yet.
            int navigateUpInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedNavigateUp = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;
            if (navigateUpInvalid != 0 || rememberedNavigateUp == emptyMarker) {
                rememberedNavigateUp = new NavigationAction(navController, 13);
                composerImpl.e0(rememberedNavigateUp);
            }
            Function0 navigateUp = (Function0) rememberedNavigateUp;
            composerImpl.r(false);
            composerImpl.U(-499580100);
            int onClickLeaveInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedOnClickLeave = composerImpl.K();
            if (onClickLeaveInvalid != 0 || rememberedOnClickLeave == emptyMarker) {
                // DestinationNavigator index 5 builds the leave detail route from the id it
                // receives.
                rememberedOnClickLeave = new DestinationNavigator(navController, 5);
                composerImpl.e0(rememberedOnClickLeave);
            }
            Function1 onClickLeave = (Function1) rememberedOnClickLeave;
            composerImpl.r(false);
            composerImpl.U(-499579957);
            int onClickAddNewLeaveInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedOnClickAddNewLeave = composerImpl.K();
            if (onClickAddNewLeaveInvalid != 0 || rememberedOnClickAddNewLeave == emptyMarker) {
                rememberedOnClickAddNewLeave = new NavigationAction(navController, 14);
                composerImpl.e0(rememberedOnClickAddNewLeave);
            }
            Function0 onClickAddNewLeave = (Function0) rememberedOnClickAddNewLeave;
            composerImpl.r(false);
            // The K9.E_2 wrapper around viewModel is created anew on every pass, unlike the three
            // cached callbacks, and is passed on as onNavigate.
            LeaveListContent(state, navigateUp, onClickLeave, onClickAddNewLeave, new K9.E_2(7, viewModel), composerImpl, 8);
        }
        U.l0_2 scope = composerImpl.u();
        if (scope != null) {
            // The delegate stores the original changed value, not dirty, together with viewModel
            // after any replacement above.
            scope.d = new ComposableDelegate(changed, 7, viewModel, navController);
        }
    }

    public static final void LeaveListContent(LeaveListScreenState state, Function0 navigateUp, Function1 onClickLeave,
            Function0 onClickAddNewLeave, K9.E_2 onNavigate, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(onClickLeave, "onClickLeave");
        Intrinsics.checkNotNullParameter(onClickAddNewLeave, "onClickAddNewLeave");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1425402517);
        StaffsDestination staffs = StaffsDestination.INSTANCE;
        // Emptiness is reported only for the StaffsDestination variant, where it mirrors
        // leavesEmpty; for every other variant false is passed whatever the lists hold.
        boolean empty = Intrinsics.areEqual(state.leaveVariant, staffs) ? state.leavesEmpty : false;
        c0.a_2 topBar = c0.b_2.c(1613563081, true, new LeaveListTopBar(state, navigateUp, onNavigate, 6), composerImpl);
        // Slot lambdas 0 and 1 wrap the same state and onClickAddNewLeave; only their number
        // differs.
        c0.a_2 firstSlotContent = c0.b_2.c(-787070329, true, new LeaveListSlotContent(state, onClickAddNewLeave, 0), composerImpl);
        c0.a_2 secondSlotContent = c0.b_2.c(-1135236487, true, new LeaveListSlotContent(state, onClickAddNewLeave, 1), composerImpl);
        c0.a_2 body = c0.b_2.c(1096147962, true, new LeaveListBody(state, onClickLeave, onClickAddNewLeave, 2), composerImpl);
        ApiScaffoldKt.ApiScaffold(state.isLoading, empty, state.loadingError, null, null, false, false, topBar, null,
                firstSlotContent, secondSlotContent, null, body, composerImpl, 817889280, 390, 2424);
        U.l0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ContentComposableDelegate(state, navigateUp, onClickLeave, onClickAddNewLeave, onNavigate, changed, 4);
        }
    }

    public static final void EmptyLeaveList(LeaveListScreenState state, Function0 onAddNewLeave, Composer composer) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.U(-751810080);
        // Both text arguments are string resources looked up by id, and the action lambda wraps
        // state and onAddNewLeave with number 4.
        ShowEmptyKt.ShowEmpty(null, C5.u0_2.h0(2131820625, composerImpl), C5.u0_2.h0(2131820624, composerImpl),
                c0.b_2.c(-2052094830, true, new EmptyLeaveListAction(state, 4, onAddNewLeave), composerImpl), false,
                composerImpl, 3072, 17);
        composerImpl.r(false);
    }
}

/*
 * Holds the timetable detail screen in two composable functions. TimetableDetailScreen may resolve
 * a TimetableDetailViewModel itself, reads its uiState, keeps a DestinationNavigator over the
 * navigator as the edit callback and calls TimetableDetailContent, which wraps the state in
 * ApiScaffold. Each function ends by storing a lambda with its own arguments in the scope returned
 * by u().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailState;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailViewModel;

public abstract class TimetableDetailScreenKt {
    public static final void TimetableDetailScreen(TimetableDetailViewModel viewModel, c8.b_2 navigator, Composer composer, int changed) {
        U.p_2 $composer = (U.p_2) composer;
        $composer.W(2086240846);
        int $dirty = changed | 2;
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.f(navigator) ? 32 : 16;
        }
        // Example: changed 0 with f(navigator) false gives $dirty 18, and 18 & 0x5b is 18, so if
        // B() returns true only O() runs; with f true $dirty is 34, 34 & 0x5b is 2, and content is
        // built.
        if (($dirty & 0x5b) == 18 && $composer.B()) {
            $composer.O();
        } else {
            $composer.Q();
            // Lowest bit of changed set and A() false keeps the passed view model; otherwise a new
            // one is resolved and replaces the viewModel argument.
            if ((changed & 1) != 0 && !$composer.A()) {
                $composer.O();
            } else {
                // Default view model resolved from the current ViewModelStoreOwner
                $composer.V(1890788296);
                androidx.lifecycle.c0_2 owner = b2.b_2.a($composer);
                // Without an owner from b2.b_2.a no view model can be created, so this throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, $composer);
                $composer.V(1729797275);
                D3.a_2 extras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 created = C4.h_2.N(TimetableDetailViewModel.class, owner, factory, extras, $composer);
                $composer.r(false);
                $composer.r(false);
                viewModel = (TimetableDetailViewModel) created;
            }
            int $dirtyAfterDefaults = $dirty & ~0xe;
            $composer.s();
            TimetableDetailState uiState = (TimetableDetailState) U.d_2.x(viewModel.uiState, $composer, 8).getValue();
            $composer.U(-124592092);
            // True when the navigator bits of $dirty are 32; a new DestinationNavigator is then
            // made and stored with e0, as it also is when K() returns U.l_2.a.
            boolean changed$iv$iv = ($dirtyAfterDefaults & 0x70) == 32;
            Object it = $composer.K();
            if (changed$iv$iv || it == U.l_2.a) {
                it = new DestinationNavigator(navigator, 10);
                $composer.e0(it);
            }
            J9.k_2 onEditTable = (J9.k_2) it;
            $composer.r(false);
            TimetableDetailScreenKt.TimetableDetailContent(uiState, onEditTable, new TimetableEventDispatcher(0, viewModel), $composer, 8);
        }
        U.l0_2 scope = $composer.u();
        if (scope != null) {
            // The delegate holds the view model actually used, which may be the resolved one, with
            // the navigator and the original changed.
            scope.d = new ComposableDelegate(changed, 16, viewModel, navigator);
        }
    }

    public static final void TimetableDetailContent(TimetableDetailState state, J9.k_2 editTable, TimetableEventDispatcher onEvent, Composer composer, int changed) {
        K9.l_2.f(state, "state");
        K9.l_2.f(editTable, "editTable");
        U.p_2 $composer = (U.p_2) composer;
        $composer.W(-1796224010);
        c0.a_2 composable = c0.b_2.c(1698420692, true, new ComposeBranchLambda(state, onEvent, editTable, 14), $composer);
        c0.a_2 topBar = ComposableStyles.topBarContent;
        c0.a_2 bottomBar = ComposableStyles.bottomBarContent;
        c0.a_2 blank = c0.b_2.c(577745093, true, new B.J0_2(5, state), $composer);
        // The loading flag and error both come from state; the top and bottom bars are the fixed
        // ComposableStyles values.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, composable, null, topBar, bottomBar, null, blank, $composer, 817889328, 390, 2424);
        U.l0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableActionLambda(state, editTable, onEvent, changed, 26);
        }
    }
}

/*
 * Composable route and screen for adding a timetable. addTimetableRoute resolves
 * AddTimetableViewModel from the current ViewModelStoreOwner unless the caller's flags keep the
 * given one. It passes a LoadDataCoroutine to U.d_2.f and reads AddTimetableState from the holder
 * that U.d_2.x returns for stateFlow. It then builds navigate-up, add-period and edit-period
 * callbacks, reusing the ones held in composerImpl.K() when their inputs are unchanged, and hands
 * them to addTimetableScreen. That function fills the ApiScaffold slots. Each function stores,
 * when a restart scope exists, a lambda built from its own arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableState;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel;

public abstract class AddTimetableRoute {
    public static final void addTimetableRoute(String id, AddTimetableViewModel viewModel, c8.b_2 navigator,
            Composer composer, int changed) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(587753705);
        // When the caller left the id bits (mask 0xe) unset, they become 4 if composerImpl.f(id)
        // is true and 2 otherwise, and 0x10 is always added for the view model slot. For example,
        // changed 0 with f(id) true gives 4 | 0x10 = 0x14.
        int dirty = ((changed & 0xe) == 0 ? (composerImpl.f(id) ? 4 : 2) | changed : changed) | 0x10;
        if ((changed & 0x380) == 0) {
            // The navigator bits (mask 0x380) are filled the same way: 256 when f(navigator) is
            // true, 128 otherwise.
            dirty |= composerImpl.f(navigator) ? 256 : 128;
        }
        AddTimetableViewModel resolvedViewModel;
        // The mask 0x2db covers the id, view model and navigator bit groups plus bit 0. The value
        // 146 is 2 | 0x10 | 128, meaning f returned false for both id and navigator. Only in that
        // case, and only when B() is also true, is the body skipped and the passed viewModel kept.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.O();
            resolvedViewModel = viewModel;
        } else {
            composerImpl.Q();
            int dirtyAfterDefaults;
            // If bit 1 of changed is set and A() returns false, the given viewModel is used as it
            // is and no new one is resolved.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
                // Clears the view model bits 0x70, so later checks look only at the id and
                // navigator groups.
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composerImpl.V(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = b2.b_2.a(composerImpl);
                // With no store owner there is nothing to resolve a view model from, so
                // composition stops with an exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 scope = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply extras through
                // e(). Any other owner falls back to a2.a_2.r.
                D3.a_2 extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).e()
                        : a2.a_2.r;
                androidx.lifecycle.ViewModel resolved = C4.h_2.N(AddTimetableViewModel.class, owner, scope, extras,
                        composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                resolvedViewModel = (AddTimetableViewModel) resolved;
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composerImpl.s();
            // A new LoadDataCoroutine holding the resolved view model and id is built on every run
            // of this branch.
            U.d_2.f(composerImpl, v9.A_2.a, new LoadDataCoroutine(resolvedViewModel, id, null));
            U.Q0_2 stateHolder = U.d_2.x(resolvedViewModel.stateFlow, composerImpl, 8);
            AddTimetableState state = (AddTimetableState) stateHolder.getValue();
            composerImpl.U(1905924170);
            int navigatorBits = dirtyAfterDefaults & 0x380;
            // navigatorChanged is 1 only when the navigator bits are exactly 256, the value set
            // when f(navigator) returned true.
            int navigatorChanged = navigatorBits == 256 ? 1 : 0;
            Object cachedNavigateUp = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;
            // The stored callback is reused unless the navigator changed or the slot holds the
            // U.l_2.a marker. In either of those cases a NavigationAction of kind 5 is built and
            // stored with e0.
            if (navigatorChanged != 0 || cachedNavigateUp == emptyMarker) {
                cachedNavigateUp = new NavigationAction(navigator, 5);
                composerImpl.e0(cachedNavigateUp);
            }
            J9.a_2 navigateUp = (J9.a_2) cachedNavigateUp;
            composerImpl.r(false);
            composerImpl.U(1905924551);
            // The add-period callback captures the navigator, id and state holder, so a change in
            // any of the three rebuilds it. idBits == 4 marks an id for which f returned true.
            boolean addInputsChanged = navigatorBits == 256 | composerImpl.f(stateHolder);
            int idBits = dirtyAfterDefaults & 0xe;
            boolean addInvalid = addInputsChanged | idBits == 4;
            Object cachedAddPeriod = composerImpl.K();
            if (addInvalid || cachedAddPeriod == emptyMarker) {
                cachedAddPeriod = new AddPeriodLambda(navigator, id, stateHolder, 0);
                composerImpl.e0(cachedAddPeriod);
            }
            J9.a_2 addPeriod = (J9.a_2) cachedAddPeriod;
            composerImpl.r(false);
            composerImpl.U(1905924239);
            // Uses the same three inputs as addPeriod, combined in a different order. The OR gives
            // the same result.
            boolean editInvalid = idBits == 4 | (navigatorBits == 256 | composerImpl.f(stateHolder));
            Object cachedEditPeriod = composerImpl.K();
            if (editInvalid || cachedEditPeriod == emptyMarker) {
                cachedEditPeriod = new EditPeriodLambda(navigator, id, stateHolder, 0);
                composerImpl.e0(cachedEditPeriod);
            }
            J9.k_2 editPeriod = (J9.k_2) cachedEditPeriod;
            composerImpl.r(false);
            // The event dispatcher is a new ScreenEventDispatchLambda of kind 5 on every run,
            // unlike the three callbacks above, which are reused.
            addTimetableScreen(state, navigateUp, addPeriod, editPeriod,
                    new ScreenEventDispatchLambda(5, resolvedViewModel), composerImpl, 8);
        }
        // This runs on both the skipped and the full path. The restart lambda therefore receives
        // resolvedViewModel, which is either the resolved view model or the passed one.
        U.l0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new RestartGroupLambda(id, resolvedViewModel, navigator, changed, 9);
        }
    }

    public static final void addTimetableScreen(AddTimetableState state, J9.a_2 navigateUp, J9.a_2 addPeriod,
            J9.k_2 editPeriod, ScreenEventDispatchLambda onEvent, Composer composer, int changed) {
        // state and the three callbacks go through K9.l_2.f with their parameter names. onEvent
        // does not.
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(addPeriod, "addPeriod");
        K9.l_2.f(editPeriod, "editPeriod");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(663050092);
        c0.a_2 navigationContent = c0.b_2.c(-1109273394, true, new ComposeBranchLambda(state, navigateUp, onEvent, 0),
                composerImpl);
        // The basic and option slots use fixed content from TimetableComposables, while the
        // navigation and list slots wrap lambdas that capture the current state.
        c0.a_2 basicContent = TimetableComposables.BasicComposable;
        c0.a_2 optionContent = TimetableComposables.OptionComposable;
        c0.a_2 listContent = c0.b_2.c(-191648963, true, new ListScreenContent(state, addPeriod, editPeriod, 0),
                composerImpl);
        // Only loadingError and error come from the state here. The second argument is fixed to
        // false, where the holiday list passes its emptiness.
        ApiScaffoldKt.ApiScaffold(state.loadingError, false, state.error, null, null, false, false, navigationContent,
                null, basicContent, optionContent, null, listContent, composerImpl, 817889328, 390, 2424);
        U.l0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ComposeScreenLambda(state, navigateUp, addPeriod, editPeriod, onEvent, changed, 1);
        }
    }
}

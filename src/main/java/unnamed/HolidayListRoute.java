/*
 * Composable route and screen for the holiday list. holidayListRoute resolves HolidayListViewModel
 * from the current ViewModelStoreOwner unless the caller's flags keep the given one, and reads
 * HolidayListState from the holder that U.d_2.x returns for uiState. It builds navigate-up, edit
 * and add callbacks, reusing the ones in composerImpl.K() unless the navigator changed or the slot
 * holds the U.l_2.a marker. holidayListScreen wraps those callbacks in content lambdas for
 * ApiScaffold and marks the list empty when state.holidays is empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListState;
import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;

public abstract class HolidayListRoute {
    public static final void holidayListRoute(HolidayListViewModel viewModel, c8.b_2 navigator, Composer composer,
            int changed) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1607183746);
        // Bit 2 is always set for the view model slot. The navigator bits (0x70) become 32 or 16
        // from composerImpl.f unless the caller already set them.
        int dirty = changed | 2;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(navigator) ? 32 : 16;
        }
        // The mask 0x5b covers bits 0, 1, 3, 4 and 6, and 18 is 2 | 16, meaning the navigator
        // check returned false. Only then, and only with B() true, is the body skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            // If bit 1 of changed is set and A() is false, the passed viewModel is kept.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
            } else {
                composerImpl.V(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = b2.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 scope = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                D3.a_2 extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).e()
                        : a2.a_2.r;
                androidx.lifecycle.ViewModel resolved = C4.h_2.N(HolidayListViewModel.class, owner, scope, extras,
                        composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                // This reassigns the parameter itself, so the restart lambda below captures the
                // resolved view model rather than the argument.
                viewModel = (HolidayListViewModel) resolved;
            }
            // Clears the view model bits (mask 0xe), so only the navigator group is tested below.
            int dirtyAfterDefaults = dirty & ~0xe;
            composerImpl.s();
            HolidayListState state = (HolidayListState) U.d_2.x(viewModel.uiState, composerImpl, 8).getValue();
            composerImpl.U(1833698394);
            int navigatorBits = dirtyAfterDefaults & 0x70;
            // invalidFlag is used only as the value 1 in the add-callback test below.
            int invalidFlag = 1;
            int navigateUpInvalid = navigatorBits == 32 ? 1 : 0;
            Object cachedNavigateUp = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;
            if (navigateUpInvalid != 0 || cachedNavigateUp == emptyMarker) {
                cachedNavigateUp = new NavigationAction(navigator, 10);
                composerImpl.e0(cachedNavigateUp);
            }
            J9.a_2 navigateUp = (J9.a_2) cachedNavigateUp;
            composerImpl.r(false);
            composerImpl.U(1833698263);
            // All three callbacks share one condition: the navigator bits are exactly 32, which is
            // set when f(navigator) returned true.
            int editInvalid = navigatorBits == 32 ? 1 : 0;
            Object cachedEditHoliday = composerImpl.K();
            if (editInvalid != 0 || cachedEditHoliday == emptyMarker) {
                // Edit is a one-argument DestinationNavigator of kind 2. Navigate-up and add are
                // NavigationAction objects of kinds 10 and 11.
                cachedEditHoliday = new DestinationNavigator(navigator, 2);
                composerImpl.e0(cachedEditHoliday);
            }
            J9.k_2 editHoliday = (J9.k_2) cachedEditHoliday;
            composerImpl.r(false);
            composerImpl.U(1833698129);
            int addInvalid = navigatorBits != 32 ? 0 : invalidFlag;
            Object cachedAddHoliday = composerImpl.K();
            if (addInvalid != 0 || cachedAddHoliday == emptyMarker) {
                cachedAddHoliday = new NavigationAction(navigator, 11);
                composerImpl.e0(cachedAddHoliday);
            }
            J9.a_2 addHoliday = (J9.a_2) cachedAddHoliday;
            composerImpl.r(false);
            // The dispatcher, a ScreenEventDispatchLambda of kind 23, is rebuilt on every run and
            // never reused.
            holidayListScreen(state, navigateUp, editHoliday, addHoliday, new ScreenEventDispatchLambda(23, viewModel),
                    composerImpl, 8);
        }
        U.l0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            // ComposableDelegate receives changed, kind 3, the view model (possibly resolved
            // above) and the navigator.
            restartScope.d = new ComposableDelegate(changed, 3, viewModel, navigator);
        }
    }

    public static final void holidayListScreen(HolidayListState state, J9.a_2 navigateUp, J9.k_2 editHoliday,
            J9.a_2 addHoliday, ScreenEventDispatchLambda onEvent, Composer composer, int changed) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(editHoliday, "editHoliday");
        K9.l_2.f(addHoliday, "addHoliday");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1462435190);
        // listEmpty fills ApiScaffold's second argument, where the timetable screen passes a fixed
        // false.
        boolean listEmpty = state.holidays.isEmpty();
        c0.a_2 navigationContent = c0.b_2.c(-247574424, true, new EmptyStateLambda(2, navigateUp), composerImpl);
        // The add-holiday slot and the empty-content slot both capture addHoliday.
        c0.a_2 addHolidayContent = c0.b_2.c(-1570753370, true, new ProfileStateLambda(state, 20, addHoliday),
                composerImpl);
        c0.a_2 emptyContent = c0.b_2.c(729872920, true, new HolidayListEmptyContent(state, addHoliday), composerImpl);
        // The list slot gets ListScreenContent of kind 1, carrying editHoliday and the event
        // dispatcher.
        c0.a_2 listContent = c0.b_2.c(495364185, true, new ListScreenContent(state, editHoliday, onEvent, 1),
                composerImpl);
        ApiScaffoldKt.ApiScaffold(state.loadingError, listEmpty, state.error, null, null, false, false,
                navigationContent, null, addHolidayContent, emptyContent, null, listContent, composerImpl, 817889280,
                390, 2424);
        U.l0_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ComposeScreenLambda(state, navigateUp, editHoliday, addHoliday, onEvent, changed, 2);
        }
    }
}

/*
 * Builds the attendance list screen in two layers. AttendanceListRoute obtains an
 * AttendanceListScreenViewModel, either the one passed in or one resolved from the current
 * ViewModelStoreOwner, and wraps its state. It then passes a LoadDataEffect to U.d_2.f, shows a
 * section-selection sheet, and builds seven navigation callbacks that are kept across passes and
 * rebuilt when navigatorChanged is true. It then calls AttendanceListContent, which null-checks
 * its arguments and hands them to ApiScaffold, with AttendanceContentLambda as the body. At their
 * ends, both functions store a lambda in the object returned by u().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheetKt;

import kotlin.jvm.functions.Function2;

public abstract class AttendanceListScreenKt {

    public static final void AttendanceListRoute(AttendanceListScreenViewModel model, c8.b_2 navigator, Composer composer, int i) {
        U.p_2 composerImpl2 = (U.p_2) composer;
        composerImpl2.W(567399695);

        // Bit 2 is always set in the working flags. A navigator bit is added only when the caller
        // left the bits under mask 48 clear: 32 when f(navigator) returns true, otherwise 16.
        int i2 = i | 2;
        if ((i & 48) == 0) {
            i2 |= composerImpl2.f(navigator) ? 32 : 16;
        }

        AttendanceListScreenViewModel viewModel;
        // When the flags masked with 91 equal 18 and B() is true, the body is bypassed and the
        // passed model is kept for the delegate stored at the end.
        if ((i2 & 91) == 18 && composerImpl2.B()) {
            composerImpl2.O();
            viewModel = model;
        } else {
            composerImpl2.Q();
            int dirty;
            // The passed model is kept only when bit 1 of i is set and A() returns false. For
            // example, i = 1 with A() false keeps model, while i = 0 resolves a view model from
            // the store owner whatever model holds.
            if ((i & 1) != 0 && !composerImpl2.A()) {
                composerImpl2.O();
                viewModel = model;
                dirty = i2 & ~14;
            } else {
                // Default view model, resolved from the current ViewModelStoreOwner
                composerImpl2.V(1890788296);
                // Without a store owner no view model can be resolved, so composition stops with
                // IllegalStateException.
                androidx.lifecycle.c0_2 storeOwner = b2.b_2.a(composerImpl2);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 scope = Q9.H_2.x(storeOwner, composerImpl2);
                composerImpl2.V(1729797275);
                // Owners that are androidx.lifecycle.j supply their extras through e(); every
                // other owner falls back to a2.a_2.r.
                D3.a_2 extras = storeOwner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) storeOwner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 resolvedModel = C4.h_2.N(AttendanceListScreenViewModel.class, storeOwner, scope, extras, composerImpl2);
                composerImpl2.r(false);
                composerImpl2.r(false);
                viewModel = (AttendanceListScreenViewModel) resolvedModel;
                // Both paths clear the bits under mask 14 before the navigator bits are tested
                // further down.
                dirty = i2 & ~14;
            }
            composerImpl2.s();

            // composeState wraps viewModel.state, and each getValue() call below reads the current
            // AttendanceListScreenState from it.
            U.Q0_2 composeState = U.d_2.x(viewModel.state, composerImpl2, 8);

            // The effect gets the view model and is keyed on the constant v9.A_2.a, so its key is
            // identical on every pass.
            U.d_2.f(composerImpl2, v9.A_2.a, new LoadDataEffect(viewModel, null));

            boolean head;
            // head is true only when sections and selectedDate are both non-null. For example, a
            // state with sections loaded but no selected date gives false, and that value goes to
            // BaseModalSheet.
            if (((AttendanceListScreenState) composeState.getValue()).sections != null && ((AttendanceListScreenState) composeState.getValue()).selectedDate != null) {
                head = true;
            } else {
                head = false;
            }

            // The sheet's selection goes to the view model through AttendanceSetSectionsSelection.
            // Its content is ComposeBranchLambda branch 1 over the wrapped state, the navigator
            // and the view model.
            BaseModalSheetKt.BaseModalSheet(24576, 12, null, new AttendanceSetSectionsSelection(viewModel), composerImpl2, c0.b_2.c(-586813181, true, new ComposeBranchLambda(composeState, navigator, viewModel, 1), composerImpl2), head, false);

            // value is read once here, so AttendanceListContent receives the state as it stood at
            // this point in the pass.
            AttendanceListScreenState value = (AttendanceListScreenState) composeState.getValue();

            // Callbacks are remembered and only rebuilt when the navigator changes
            boolean navigatorChanged = (dirty & 112) == 32;

            // Each callback below follows the same pattern: K() reads the stored object, a new one
            // is built and stored with e0 when navigatorChanged is true or the stored object
            // equals U.l_2.a, and r(false) closes the group. The integer given to
            // NavigationAction, NavigationLambda or DestinationNavigator tells apart instances of
            // the same class.
            composerImpl2.U(-185773414);
            Object rememberedNavigateUp = composerImpl2.K();
            if (navigatorChanged || rememberedNavigateUp == U.l_2.a) {
                rememberedNavigateUp = new NavigationAction(navigator, 8);
                composerImpl2.e0(rememberedNavigateUp);
            }
            J9.a_2 navigateUp = (J9.a_2) rememberedNavigateUp;
            composerImpl2.r(false);

            composerImpl2.U(-185772625);
            Object rememberedClassAttendance = composerImpl2.K();
            if (navigatorChanged || rememberedClassAttendance == U.l_2.a) {
                rememberedClassAttendance = new NavigationLambda(navigator, 1);
                composerImpl2.e0(rememberedClassAttendance);
            }
            Function2 onClickClassAttendance = (Function2) rememberedClassAttendance;
            composerImpl2.r(false);

            composerImpl2.U(-185773771);
            Object rememberedAddSection = composerImpl2.K();
            if (navigatorChanged || rememberedAddSection == U.l_2.a) {
                rememberedAddSection = new NavigationLambda(navigator, 2);
                composerImpl2.e0(rememberedAddSection);
            }
            Function2 addSectionAttendance = (Function2) rememberedAddSection;
            composerImpl2.r(false);

            composerImpl2.U(-185772253);
            Object rememberedStaffDetail = composerImpl2.K();
            if (navigatorChanged || rememberedStaffDetail == U.l_2.a) {
                rememberedStaffDetail = new DestinationNavigator(navigator, 0);
                composerImpl2.e0(rememberedStaffDetail);
            }
            J9.k_2 onClickStaffDetailAttendance = (J9.k_2) rememberedStaffDetail;
            composerImpl2.r(false);

            composerImpl2.U(-185771904);
            Object rememberedStaffCreate = composerImpl2.K();
            if (navigatorChanged || rememberedStaffCreate == U.l_2.a) {
                rememberedStaffCreate = new DestinationNavigator(navigator, 1);
                composerImpl2.e0(rememberedStaffCreate);
            }
            J9.k_2 onClickStaffCreateAttendance = (J9.k_2) rememberedStaffCreate;
            composerImpl2.r(false);

            composerImpl2.U(-185772995);
            Object rememberedDetailSection = composerImpl2.K();
            if (navigatorChanged || rememberedDetailSection == U.l_2.a) {
                rememberedDetailSection = new NavigationLambda(navigator, 3);
                composerImpl2.e0(rememberedDetailSection);
            }
            Function2 detailSectionAttendance = (Function2) rememberedDetailSection;
            composerImpl2.r(false);

            composerImpl2.U(-185773334);
            Object rememberedEditSection = composerImpl2.K();
            if (navigatorChanged || rememberedEditSection == U.l_2.a) {
                rememberedEditSection = new NavigationLambda(navigator, 0);
                composerImpl2.e0(rememberedEditSection);
            }
            Function2 editSectionAttendance = (Function2) rememberedEditSection;
            composerImpl2.r(false);

            // Unlike the navigation callbacks, the event dispatcher is created anew on every pass
            // as ScreenEventDispatchLambda(8, viewModel) and is not stored.
            AttendanceListContent(value, navigateUp, onClickClassAttendance, addSectionAttendance, onClickStaffDetailAttendance, onClickStaffCreateAttendance, detailSectionAttendance, editSectionAttendance, new ScreenEventDispatchLambda(8, viewModel), composerImpl2, 8);
        }

        // This runs after both the bypass and the full path. The ComposableDelegate placed in d
        // captures the original flags i, whichever view model was used, and the navigator.
        U.l0_2 recomposeScopeEndRestartGroup = composerImpl2.u();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ComposableDelegate(i, 0, viewModel, navigator);
        }
    }

    /**
     * Every argument except callbacks is checked by K9.l_2.f under its parameter name before the
     * composer is touched.
     */
    public static final void AttendanceListContent(final AttendanceListScreenState state, final J9.a_2 navigateUp, final Function2 onClickClassAttendance, final Function2 addSectionAttendance, final J9.k_2 onClickStaffDetailAttendance, final J9.k_2 onClickStaffCreateAttendance, final Function2 detailSectionAttendance, final Function2 editSectionAttendance, final ScreenEventDispatchLambda callbacks, Composer composer, final int i) {

        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(onClickClassAttendance, "onClickClassAttendance");
        K9.l_2.f(addSectionAttendance, "addSectionAttendance");
        K9.l_2.f(onClickStaffDetailAttendance, "onClickStaffDetailAttendance");
        K9.l_2.f(onClickStaffCreateAttendance, "onClickStaffCreateAttendance");
        K9.l_2.f(detailSectionAttendance, "detailSectionAttendance");
        K9.l_2.f(editSectionAttendance, "editSectionAttendance");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-138077966);

        // Besides the three slot lambdas, ApiScaffold receives the two shared LeaveComposables
        // lambdas, with state.isLoading and state.loadingError passed straight through.
        c0.a_2 composeContentComposableLambda = c0.b_2.c(-843860012, true, new ComposeBranchLambda(navigateUp, state, callbacks), composerImpl);

        c0.a_2 lambda3 = LeaveComposables.lambda3;

        c0.a_2 lambda4 = LeaveComposables.lambda4;

        c0.a_2 composeContentComposableLambda2 = c0.b_2.c(1294062979, true, new AttendanceContentLambda(state, addSectionAttendance, editSectionAttendance, detailSectionAttendance, onClickStaffCreateAttendance, onClickStaffDetailAttendance, callbacks), composerImpl);
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, composeContentComposableLambda, null, lambda3, lambda4, null, composeContentComposableLambda2, composerImpl, 817889328, 390, 2424);
        U.l0_2 recomposeScopeEndRestartGroup = composerImpl.u();
        if (recomposeScopeEndRestartGroup != null) {
            // ScreenContentLambda with classId 0 holds all nine arguments and, when invoked, calls
            // this function again with them and with i | 1 passed through U.d_2.Y.
            recomposeScopeEndRestartGroup.d = new ScreenContentLambda(state, navigateUp, onClickClassAttendance, addSectionAttendance, onClickStaffDetailAttendance, onClickStaffCreateAttendance, detailSectionAttendance, editSectionAttendance, callbacks, i);
        }
    }
}

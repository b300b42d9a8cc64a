package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class TeacherSelectionScreens {

    /**
     * items is not checked below; only the selected ids and the toggle callback are passed to
     * K9.l_2.f.
     */
    public static final void TeacherSelectionList(
            final ArrayList items,
            final List selectedTeacherIds,
            final J9.k_2 onToggleSelectionId,
            final Composer composer,
            final int changed
    ) {
        K9.l_2.f(selectedTeacherIds, "selectedTeacherIds");
        K9.l_2.f(onToggleSelectionId, "onToggleSelectionId");

        final U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1880905077);

        ListViewKt.listView(
            null,
            items,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            c0.b_2.c(-366824597, true, new TeacherSelectionItem( selectedTeacherIds, onToggleSelectionId ), composerImpl),
            composerImpl,
            64,
            48,
            2045
        );

        // When u() gives no scope, nothing is stored and the function simply returns.
        final U.l0_2 scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        // Captures the same arguments and the caller's original changed value, not a modified one.
        scope.d = new ComposableActionLambda(items, selectedTeacherIds, onToggleSelectionId, changed, 25);
    }

    /**
     * navigator is used only by the lambda stored at the end.
     */
    public static final void TeacherSelectionScreen(final TeacherSelectionArg arg, final TeacherSelectionViewModel model, final c8.b_2 navigator, final d8.g_2 onCopy, final Composer composer, final int changed) {

        final U.p_2 composerImpl = (U.p_2) composer;

        composerImpl.W(-481147175);
        // Two groups are opened here, and both are closed by the two r(false) calls after the view
        // model is obtained.
        composerImpl.V(1890788296);

        final androidx.lifecycle.c0_2 owner = b2.b_2.a(composerImpl);
        // Without an owner there is no view model to obtain, so this fails fast with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        final B8.f_2 factory = Q9.H_2.x(owner, composerImpl);

        composerImpl.V(1729797275);

        // Owners implementing androidx.lifecycle.j supply their own extras; any other owner gets
        // a2.a_2.r.
        final D3.a_2 extras = owner instanceof androidx.lifecycle.j
                ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;

        final androidx.lifecycle.W_2 created = C4.h_2.N(TeacherSelectionViewModel.class, owner, factory, extras, composerImpl);

        composerImpl.r(false);
        composerImpl.r(false);

        final TeacherSelectionViewModel viewModel = (TeacherSelectionViewModel) created;

        final U.W_2 state = U.d_2.x(viewModel.uiState, composerImpl, 8);

        U.d_2.f(composerImpl, v9.A_2.a, new TeacherSelectionLoader(viewModel, arg, null));
        // All three CopyTeacherSelection instances share onCopy and the same state holder, and
        // differ only by kind 0, 1 and 2.
        com.bumptech.glide.e_2.a(0 , 1, new CopyTeacherSelection(onCopy, state, 0), composerImpl, false);

        TeacherSelectionContent( (TeacherSelectionState) state.getValue(), new CopyTeacherSelection(onCopy, state, 1),
                new CopyTeacherSelection(onCopy, state, 2), new K9.E_2(29, viewModel), composerImpl, 8);

        final U.l0_2 scope = composerImpl.u();

        if (scope == null) {
            return;
        }
        scope.d = new ScreenDispatcher(arg, viewModel, navigator, onCopy, changed, 5);
    }

    public static final void TeacherSelectionContent(final TeacherSelectionState state, final CopyTeacherSelection onToggleSelectionId, final CopyTeacherSelection onNavigateToAddTeacher, final K9.E_2 onEvent, final Composer composer, final int changed) {
        K9.l_2.f(state, "state");

        final U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1286127203);
        composerImpl.U(-1719446556);

        // Remembered state of the selected tab, starting on the teaching staff tab
        Object remembered = composerImpl.K();
        // Created only while the slot holds U.l_2.a, so later calls keep the previously stored
        // holder instead of resetting it.
        if (remembered == U.l_2.a) {
            remembered = U.d_2.N(TeacherSelectionTabs.TeachingStaff, U.Q.u);
            composerImpl.e0(remembered);
        }
        final U.W_2 selectedTab = (U.W_2) remembered;
        composerImpl.r(false);

        // headerContent and listContent share selectedTab, so a tab set through one is read by the
        // other.
        final c0.a_2 headerContent = c0.b_2.c(-1109693627, true, new ComposeBranchLambda(state, onToggleSelectionId, selectedTab, 13), composerImpl);

        final c0.a_2 actionContent = c0.b_2.c(336887239, true, new CallbackContentLambda(19, onNavigateToAddTeacher), composerImpl);

        final c0.a_2 staticContent = ComposableSingletonsHolder.scaffoldContent;

        final c0.a_2 listContent = c0.b_2.c(259088884, true,
                new ListScreenContent(
                        selectedTab, state, onEvent, 6
                ),
                composerImpl
        );

        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.error, null, null, false, false,
                headerContent, null, actionContent, staticContent, null, listContent, composerImpl, 817889328, 390, 2424);

        final U.l0_2 scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        scope.d = new ScreenDispatcher(state, onToggleSelectionId, onNavigateToAddTeacher, onEvent, changed, 6);
    }
}

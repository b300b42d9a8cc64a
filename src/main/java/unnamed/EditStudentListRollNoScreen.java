/*
 * Builds the screen for editing a student list and roll numbers. showEditStudentListRollNo
 * resolves the view model when needed, collects its uiState, starts loading with the given string,
 * wires back and success handling and two confirmation sheets (leaving with unsaved changes,
 * removing the selected student), then hands state and callbacks to
 * showEditStudentListRollNoContent, which lays out an ApiScaffold. showStudentList builds a
 * reorderable lazy list whose moves run SwapStudentsCoroutine over the list and report through
 * onSorted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme;
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheetKt;

import java.util.List;

public abstract class EditStudentListRollNoScreen {
    /**
     * The flags in i carry per-argument change bits: str in 0xe, the view model in 0x70 and
     * navigator in 0x380; bit 1 set together with A() returning false means the view model
     * argument is used as given.
     */
    public static final void showEditStudentListRollNo(String str, EditStudentListRollNoViewModel editStudentListRollNoViewModel, c8.b_2 navigator,
            Composer composer, int i) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(276721342);
        // str's bits are set only when the caller left them zero: 4 if f(str) reports a change, 2
        // otherwise, and 0x10 is always added for the view model slot; for example i = 0 with str
        // and navigator unchanged gives 2 | 0x10 | 128 = 146.
        int i3 = ((i & 0xe) == 0 ? (composerImpl.f(str) ? 4 : 2) | i : i) | 0x10;
        if ((i & 0x380) == 0) {
            i3 |= composerImpl.f(navigator) ? 256 : 128;
        }
        EditStudentListRollNoViewModel editStudentListRollNoViewModel2;
        // 0x2db masks the three argument slots plus low bits; only 146, the all-unchanged value
        // traced above, lets B() decide to skip.
        if ((i3 & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.O();
            editStudentListRollNoViewModel2 = editStudentListRollNoViewModel;
        } else {
            composerImpl.Q();
            int i2;
            // With bit 1 set and A() false the given view model is kept; otherwise one is resolved
            // from the current owner and the argument is ignored.
            if ((i & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
                i2 = i3 & ~0x70;
                editStudentListRollNoViewModel2 = editStudentListRollNoViewModel;
            } else {
                composerImpl.V(1890788296);
                androidx.lifecycle.c0_2 owner = b2.b_2.a(composerImpl);
                // Without an owner no view model can be created, so composition fails here with
                // this exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                // Extras come from e() when the owner is an androidx.lifecycle.j, else from
                // a2.a_2.r.
                D3.a_2 extras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 viewModel = C4.h_2.N(EditStudentListRollNoViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                editStudentListRollNoViewModel2 = (EditStudentListRollNoViewModel) viewModel;
                // The view model bits are cleared in both branches, so the later checks read only
                // navigator bits 0x380.
                i2 = i3 & ~0x70;
            }
            composerImpl.s();
            U.W_2 uiState = U.d_2.x(editStudentListRollNoViewModel2.uiState, composerImpl, 8);
            // The key v9.A_2.a is the same object on every call, so this load is never re-keyed;
            // it receives the resolved view model and str.
            U.d_2.f(composerImpl, v9.A_2.a, new LoadRollNoDataLambda(editStudentListRollNoViewModel2, str, null));
            // Back handling uses RollNoBackAction with tag 1, while the content below receives a
            // separate instance with tag 0.
            com.bumptech.glide.e_2.a(0, 1, new RollNoBackAction(editStudentListRollNoViewModel2, navigator, uiState, 1), composerImpl, false);
            G8.e_2 success = ((EditStudentListRollNoState) uiState.getValue()).success;
            ConsumeSuccessLambda consumeSuccessLambda = new ConsumeSuccessLambda(editStudentListRollNoViewModel2);
            composerImpl.U(1482270781);
            int navigatorBits = i2 & 0x380;
            // The clear-cache lambda is rebuilt only when navigator bits equal 256, meaning
            // changed; bits 128 keep the stored one.
            int zF = navigatorBits == 256 ? 1 : 0;
            Object objK = composerImpl.K();
            U.Q empty = U.l_2.a;
            if (zF != 0 || objK == empty) {
                objK = new SuspendClearCacheLambda(navigator, null);
                composerImpl.e0(objK);
            }
            J9.k_2 onSuccess = (J9.k_2) objK;
            composerImpl.r(false);
            com.bumptech.glide.c_2.d(success, consumeSuccessLambda, onSuccess, composerImpl, 512);
            boolean showExistConfirmation = ((EditStudentListRollNoState) uiState.getValue()).showExistConfirmation;
            ButtonTheme buttonTheme = ButtonTheme.Error;
            SetExistConfirmationSheetHandler setExistConfirmationSheetHandler = new SetExistConfirmationSheetHandler(editStudentListRollNoViewModel2);
            HideExistConfirmationSheetAction hideExistConfirmationSheetAction = new HideExistConfirmationSheetAction(editStudentListRollNoViewModel2);
            composerImpl.U(1482271264);
            // Same navigator test as above; the exit action, NavigationAction with tag 9, is
            // cached separately under its own U() key.
            int zF2 = navigatorBits == 256 ? 1 : 0;
            Object objK2 = composerImpl.K();
            if (zF2 != 0 || objK2 == empty) {
                objK2 = new NavigationAction(navigator, 9);
                composerImpl.e0(objK2);
            }
            J9.a_2 onConfirmExit = (J9.a_2) objK2;
            composerImpl.r(false);
            // The exit sheet follows showExistConfirmation; its confirm action is the cached
            // navigation lambda, while the two other handlers send to the view model.
            ConfirmationModalSheetKt.ConfirmationModalSheet(null, showExistConfirmation, "Do you want to exit all your changes will be lost", null, false,
                    null, null, buttonTheme, setExistConfirmationSheetHandler, hideExistConfirmationSheetAction, onConfirmExit, composerImpl, 12583296, 0,
                    121);
            // Visibility is true exactly when a student is selected; with no selection the flag
            // passed is false and null takes the email's place in the message.
            boolean z = ((EditStudentListRollNoState) uiState.getValue()).selectedStudent != null;
            StringBuilder sbM = new StringBuilder("Remove student \"");
            Student selectedStudent = ((EditStudentListRollNoState) uiState.getValue()).selectedStudent;
            ConfirmationModalSheetKt.ConfirmationModalSheet(null, z, g2.a_2.l(sbM, selectedStudent != null ? selectedStudent.getEmail() : null, "\" from section"),
                    "Changes will applied upon Save", false, null, null, null, new StudentSelectionHandler(editStudentListRollNoViewModel2),
                    new ResetSelectedStudentHandler(editStudentListRollNoViewModel2), new RemoveStudentRollNoAction(editStudentListRollNoViewModel2, uiState),
                    composerImpl, 3072, 0, 241);
            showEditStudentListRollNoContent((EditStudentListRollNoState) uiState.getValue(),
                    new RollNoBackAction(editStudentListRollNoViewModel2, navigator, uiState, 0), new EventHandler(14, editStudentListRollNoViewModel2),
                    composerImpl, 8);
        }
        // When u() returns a scope, its d gets a lambda capturing str, the resolved view model
        // rather than the argument, navigator, i and tag 15.
        U.l0_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.d = new ComposableActionLambda(str, editStudentListRollNoViewModel2, navigator, i, 15);
        }
    }

    /**
     * Unlike the screen above there is no skip check: every call rebuilds the top bar, bottom bar
     * and content lambdas and calls ApiScaffold with isLoading and loadingError from the state.
     */
    public static final void showEditStudentListRollNoContent(EditStudentListRollNoState editStudentListRollNoState, RollNoBackAction actionCallback,
            EventHandler eventHandler, Composer composer, int i) {
        K9.l_2.f(editStudentListRollNoState, "state");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-174116550);
        c0.a_2 topBar = c0.b_2.c(1994342808, true, new ComposeBranchLambda(editStudentListRollNoState, actionCallback, eventHandler, 4), composerImpl);
        c0.a_2 bottomBar = c0.b_2.c(-1319669674, true, new EditRollNoContentLambda(eventHandler, editStudentListRollNoState), composerImpl);
        c0.a_2 emptyState = ListComposables.lambda2;
        c0.a_2 content = c0.b_2.c(-852287415, true, new SwitchLambda(editStudentListRollNoState, 1, eventHandler), composerImpl);
        ApiScaffoldKt.ApiScaffold(editStudentListRollNoState.isLoading, false, editStudentListRollNoState.loadingError, null, null, false, false, topBar,
                null, bottomBar, emptyState, null, content, composerImpl, 817889328, 390, 2424);
        U.l0_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.d = new ComposableActionLambda(editStudentListRollNoState, actionCallback, eventHandler, i, 16);
        }
    }

    /**
     * Moves run SwapStudentsCoroutine on list and report through onSorted, and clicks reach
     * onStudentClick through StudentListContent. The reorder state depends on the list state, two
     * coroutine scopes, the scroll threshold, zero padding, an auto-scroller and the list
     * orientation, each cached in the composer.
     */
    public static final void showStudentList(List list, J9.k_2 onSorted, J9.k_2 onStudentClick, Composer composer, int i) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-756951095);
        C.F_2 lazyListState = C.I_2.a(0, composerImpl, 3);
        SwapStudentsCoroutine onMove = new SwapStudentsCoroutine(list, onSorted, null);
        K9.l_2.f(lazyListState, "lazyListState");
        composerImpl.V(-645045624);
        // All four padding sides are zero, so paddingPx below holds four zero pixel values.
        float zero = 0;
        B.q0_2 padding = new B.q0_2(zero, zero, zero, zero);
        float scrollThreshold = Xb.z_2.a;
        U.Q empty = U.l_2.a;
        composerImpl.V(1151844014);
        boolean listStateChanged = composerImpl.f(lazyListState);
        Object objK = composerImpl.K();
        // The pixel amount provider is cached per lazyListState and rebuilt only if that state
        // changes.
        if (listStateChanged || objK == empty) {
            objK = new S.I1_2(lazyListState, 1);
            composerImpl.e0(objK);
        }
        J9.a_2 pixelAmountProvider = (J9.a_2) objK;
        composerImpl.r(false);
        K9.l_2.f(pixelAmountProvider, "pixelAmountProvider");
        composerImpl.V(996643712);
        composerImpl.V(773894976);
        composerImpl.V(-492369756);
        Object objK2 = composerImpl.K();
        // The scope holder is created on the first pass only, when K() returns the sentinel; later
        // passes reuse the stored one.
        Object scopeHolder = objK2 == empty ? g2.a_2.g(U.d_2.B(composerImpl), composerImpl) : objK2;
        composerImpl.r(false);
        hb.e_2 coroutineScope = ((U.w_2) scopeHolder).h;
        composerImpl.r(false);
        U.W_2 pixelAmountState = U.d_2.Q(pixelAmountProvider, composerImpl);
        U.W_2 durationState = U.d_2.Q(100L, composerImpl);
        composerImpl.V(336855371);
        boolean scrollerChanged = composerImpl.f(lazyListState) | composerImpl.f(coroutineScope);
        // The scroller is rebuilt when e(100L) flags the duration, or when the list state or scope
        // changes; 100L is the same duration held in durationState.
        boolean scrollerInvalid = composerImpl.e(100L) | scrollerChanged;
        Object objK3 = composerImpl.K();
        if (scrollerInvalid || objK3 == empty) {
            T2.f_2 scrollAmount = new T2.f_2(pixelAmountState, durationState, 2);
            objK3 = new Xb.Y_2(lazyListState, coroutineScope, scrollAmount);
            composerImpl.e0(objK3);
        }
        Xb.Y_2 scroller = (Xb.Y_2) objK3;
        composerImpl.r(false);
        composerImpl.r(false);
        b1.b_2 density = (b1.b_2) composerImpl.k(G0.o0_2.f);
        // thresholdPx is the scroll threshold Xb.z_2.a converted through the density.
        float thresholdPx = density.A(scrollThreshold);
        composerImpl.V(773894976);
        composerImpl.V(-492369756);
        Object objK4 = composerImpl.K();
        // A second scope, created once like the first, is kept for the reorder state.
        Object scopeHolder2 = objK4 == empty ? g2.a_2.g(U.d_2.B(composerImpl), composerImpl) : objK4;
        composerImpl.r(false);
        hb.e_2 coroutineScope2 = ((U.w_2) scopeHolder2).h;
        composerImpl.r(false);
        U.W_2 onMoveState = U.d_2.Q(onMove, composerImpl);
        b1.k_2 layoutDirection = (b1.k_2) composerImpl.k(G0.o0_2.l);
        // Start and end are read from padding using the layout direction; both are zero here.
        float startPx = density.A(androidx.compose.foundation.layout.a_2.f(padding, layoutDirection));
        float endPx = density.A(androidx.compose.foundation.layout.a_2.e(padding, layoutDirection));
        float topPx = density.A(zero);
        float bottomPx = density.A(zero);
        Xb.a_2 paddingPx = new Xb.a_2(startPx, endPx, topPx, bottomPx);
        composerImpl.V(1151845001);
        boolean listStateChanged2 = composerImpl.f(lazyListState);
        Object objK5 = composerImpl.K();
        if (listStateChanged2 || objK5 == empty) {
            objK5 = new S.I1_2(lazyListState, 2);
            composerImpl.e0(objK5);
        }
        J9.a_2 orientationProvider = (J9.a_2) objK5;
        composerImpl.r(false);
        U.C_2 orientationState = U.d_2.F(orientationProvider);
        y.Z_2 orientation = (y.Z_2) orientationState.getValue();
        composerImpl.V(1151845058);
        boolean changed1 = composerImpl.f(coroutineScope2) | composerImpl.f(lazyListState);
        boolean changed2 = composerImpl.c(scrollThreshold) | changed1;
        // The reorder state is rebuilt when the scope, list state, threshold, padding, scroller or
        // orientation changes.
        boolean changed3 = composerImpl.f(padding) | changed2 | composerImpl.f(scroller) | composerImpl.f(orientation);
        Object objK6 = composerImpl.K();
        if (changed3 || objK6 == empty) {
            int ordinal = ((y.Z_2) orientationState.getValue()).ordinal();
            Xb.M_2 direction;
            // Orientation ordinal 0 maps to Xb.M_2.q and 1 to Xb.M_2.r; any other ordinal throws
            // H4.b_2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new H4.b_2(0);
                }
                direction = Xb.M_2.r;
            } else {
                direction = Xb.M_2.q;
            }
            K9.l_2.f(scroller, "scroller");
            K9.l_2.f(layoutDirection, "layoutDirection");
            C.e_2 listState = new C.e_2(lazyListState);
            objK6 = new Xb.O_2(listState, coroutineScope2, onMoveState, thresholdPx, paddingPx, scroller, layoutDirection, direction);
            composerImpl.e0(objK6);
        }
        Xb.O_2 reorderState = (Xb.O_2) objK6;
        composerImpl.r(false);
        composerImpl.r(false);
        // The lazy list receives the same lazyListState that the scroller and reorder state were
        // built on, so all three act on one list.
        Jb.l_2.d(androidx.compose.foundation.layout.c_2.c, lazyListState, null, false, null, null, null, false,
                new StudentListContent(list, reorderState, onStudentClick, 5), composerImpl, 6, 252);
        U.l0_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            // Captures the list, both callbacks, i and tag 14.
            scopeUpdateScopeU.d = new ComposableActionLambda(list, onSorted, onStudentClick, i, 14);
        }
    }
}

/*
 * Builds the mark-attendance screen. showMarkAttendance collects the view model's state, starts
 * loading with the string and flag arguments, handles a submit success with a cached navigator
 * lambda, and passes state plus a cached navigate-up action to showMarkAttendanceContent. That
 * function places the top bar, bottom bar and attendance list into an ApiScaffold driven by
 * isLoading and apiError.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;

public abstract class MarkAttendanceScreen {
    /**
     * No skip check is made, so every call collects state, re-registers the load effect and
     * rebuilds the content.
     */
    public static final void showMarkAttendance(String str, String str2, String str3, boolean z, MarkAttendanceViewModel markAttendanceViewModel,
            c8.b_2 navigator, Composer composer, int i) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1519320061);
        U.Q0_2 uiState = U.d_2.x(markAttendanceViewModel.stateHolder, composerImpl, 8);
        U.d_2.f(composerImpl, v9.A_2.a, new LoadDataSuspendLambda(markAttendanceViewModel, str, str3, str2, z, null));
        G8.e_2 submitSuccess = ((MarkAttendanceState) uiState.getValue()).submitSuccess;
        ConsumeSubmitSuccessAction consumeSubmitSuccessAction = new ConsumeSubmitSuccessAction(markAttendanceViewModel);
        composerImpl.U(-627834395);
        // & binds before ^, so this is (i & 0x70000) ^ 0x30000: navigator bits 0x20000 (changed)
        // give 0x10000, 0x10000 (unchanged) give 0x20000, and 0 (unknown) gives 0x30000.
        int navigatorBits = i & 0x70000 ^ 0x30000;
        int one = 1;
        // Rebuilds when bits are unknown (0x30000 > 131072) and f(navigator) reports a change, or
        // when the caller marked navigator changed ((i & 0x30000) == 131072); unchanged bits
        // 0x10000 keep the stored lambda.
        int zF = navigatorBits > 131072 && composerImpl.f(navigator) || (i & 0x30000) == 131072 ? 1 : 0;
        Object objK = composerImpl.K();
        U.Q empty = U.l_2.a;
        if (zF != 0 || objK == empty) {
            objK = new RefreshSuspendLambda(navigator, null);
            composerImpl.e0(objK);
        }
        J9.k_2 onSubmitSuccess = (J9.k_2) objK;
        composerImpl.r(false);
        com.bumptech.glide.c_2.d(submitSuccess, consumeSubmitSuccessAction, onSubmitSuccess, composerImpl, 512);
        MarkAttendanceState value = (MarkAttendanceState) uiState.getValue();
        composerImpl.U(-627834193);
        // The same test as zF, written in negated form; one is 1.
        int zF2 = (navigatorBits <= 131072 || !composerImpl.f(navigator)) && (i & 0x30000) != 131072 ? 0 : one;
        Object objK2 = composerImpl.K();
        if (zF2 != 0 || objK2 == empty) {
            objK2 = new NavigationAction(navigator, 15);
            composerImpl.e0(objK2);
        }
        J9.a_2 navigateUp = (J9.a_2) objK2;
        composerImpl.r(false);
        showMarkAttendanceContent(value, navigateUp, new K9.E_2(14, markAttendanceViewModel), composerImpl, 8);
        // Re-runs this composable with the same arguments when the scope is recomposed.
        U.l0_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.d = new ScreenRestartLambda(str, str2, str3, z, markAttendanceViewModel, navigator, i, 1);
        }
    }

    /**
     * navigateUp must be non-null; it is passed on to the top bar lambda.
     */
    public static final void showMarkAttendanceContent(MarkAttendanceState markAttendanceState, J9.a_2 actionCallback, K9.E_2 navigationCallback,
            Composer composer, int i) {
        K9.l_2.f(markAttendanceState, "state");
        K9.l_2.f(actionCallback, "navigateUp");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1851604869);
        c0.a_2 topBar = c0.b_2.c(-1136692899, true, new SwitchLambdaHolder(markAttendanceState, actionCallback), composerImpl);
        c0.a_2 bottomBar = c0.b_2.c(262260703, true, new ScreenContent(markAttendanceState, 21, navigationCallback), composerImpl);
        c0.a_2 emptyState = ComposableLambdaHolder2.emptyStateLambda;
        c0.a_2 content = c0.b_2.c(111060492, true, new AttendanceDetailContent2(markAttendanceState, navigationCallback), composerImpl);
        // apiError fills the fourth slot here, while the roll-no screen passes loadingError in the
        // third.
        ApiScaffoldKt.ApiScaffold(markAttendanceState.isLoading, false, null, markAttendanceState.apiError, null, false, false, topBar, null,
                bottomBar, emptyState, null, content, composerImpl, 817889712, 390, 2416);
        U.l0_2 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.d = new ComposableActionLambda(markAttendanceState, actionCallback, navigationCallback, i, 21);
        }
    }
}

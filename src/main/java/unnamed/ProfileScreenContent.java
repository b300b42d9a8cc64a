/*
 * Draws the profile screen with Compose. showLogoutSheet obtains a ProfileViewModel from the
 * current ViewModelStoreOwner unless the flags select the given one, collects its uiState, and
 * shows a logout confirmation sheet driven by showDeleteConfirmation. It then passes four
 * navigator callbacks, cached in composer slots, to ProfileContent. ProfileContent places a
 * content lambda over the state and callbacks inside ApiScaffold, whose loading and error inputs
 * come from the state. Both functions end by storing, when u() returns non-null, an object that
 * holds their arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme;
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheetKt;
import bb.centralclass.edu.home.presentation.profile.ProfileState;
import bb.centralclass.edu.home.presentation.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and no instance state.
 */
public abstract class ProfileScreenContent {

    /**
     * Only the navigator's change is tracked through $changed; the viewModel argument is replaced
     * by a resolved one unless bit 1 of $changed is set and A() is false.
     */
    public static final void showLogoutSheet(
            ProfileViewModel viewModel,
            final c8.b_2 addShiftNavigator,
            Composer composer,
            final int $changed
    ) {
        final ComposerImpl it = (ComposerImpl) composer;
        it.W(1842640297);
        // Bit 2 is always set; bit 16 or 32 is added below only when the caller left all of mask
        // 112 clear.
        int $dirty = $changed | 2;
        if (($changed & 112) == 0) {
            $dirty |= it.f(addShiftNavigator) ? 32 : 16;
        }
        // The mask 91 test below needs exactly 18, that is bits 2 and 16 set and bits 1, 8 and 64
        // clear, so a pass where f added 32 for the navigator always draws.
        int $dirty4 = $dirty;
        // Skip the body when nothing changed and the composer allows skipping.
        if (($dirty4 & 91) != 18 || !it.B()) {
            it.Q();
            // Resolve the view model only when no explicit default is in effect.
            if (($changed & 1) == 0 || it.A()) {
                it.V(1890788296);
                ViewModelStoreOwner owner = b2.b_2.a(it);
                // With no owner in the composition this throws IllegalStateException instead of
                // composing.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 defaultExtras = Q9.H_2.x(owner, it);
                it.V(1729797275);
                // Owners that do not implement HasDefaultViewModelProviderFactory get the fixed
                // fallback a2.a_2.r.
                D3.a_2 defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).e()
                        : a2.a_2.r;
                ViewModel viewModel2 = C4.h_2.N(ProfileViewModel.class, owner, defaultExtras, defaultViewModelCreationExtras, it);
                it.r(false);
                it.r(false);
                viewModel = (ProfileViewModel) viewModel2;
                // -15 clears bits 2, 4 and 8 and keeps bit 1; mask 112 is untouched, so the cache
                // checks below still see the navigator bits.
                $dirty4 &= -15;
            } else {
                it.O();
                $dirty4 &= -15;
            }
            it.s();
            State state = U.d_2.x(viewModel.uiState, it, 8);
            // Visibility follows showDeleteConfirmation, and all three sheet callbacks wrap the
            // same viewModel.
            ConfirmationModalSheetKt.ConfirmationModalSheet(
                    null,
                    ((ProfileState) state.getValue()).showDeleteConfirmation,
                    "Logout",
                    "Are you sure you want to continue",
                    false,
                    "Logout",
                    "Cancel",
                    ButtonTheme.Error,
                    new HideDeleteConfirmationDialogAction(viewModel),
                    new DismissDeleteDialogAction(viewModel),
                    new LogoutAction(viewModel),
                    it,
                    14355840,
                    0,
                    17
            );
            ProfileState value = (ProfileState) state.getValue();
            it.U(95270809);
            // Each of the four callbacks is rebuilt and stored only when the navigator bits equal
            // 32 or the slot holds empty; otherwise the stored object is reused and keeps its
            // identity across passes.
            boolean invalid = ($dirty4 & 112) == 32;
            Object it$iv = it.K();
            U.Q empty = U.l_2.a;
            if (invalid || it$iv == empty) {
                // All four callbacks share the navigator and differ only in the integer: 4 and 5
                // for NavigationLambda, 16 and 17 for NavigationAction.
                it$iv = new NavigationLambda(addShiftNavigator, 4);
                it.e0(it$iv);
            }
            Function2 function2 = (Function2) it$iv;
            it.r(false);
            it.U(95271200);
            boolean invalid2 = ($dirty4 & 112) == 32;
            Object it$iv2 = it.K();
            if (invalid2 || it$iv2 == empty) {
                it$iv2 = new NavigationLambda(addShiftNavigator, 5);
                it.e0(it$iv2);
            }
            Function2 function22 = (Function2) it$iv2;
            it.r(false);
            it.U(95271583);
            boolean invalid3 = ($dirty4 & 112) == 32;
            Object it$iv3 = it.K();
            if (invalid3 || it$iv3 == empty) {
                it$iv3 = new NavigationAction(addShiftNavigator, 16);
                it.e0(it$iv3);
            }
            Function0 function0 = (Function0) it$iv3;
            it.r(false);
            it.U(95271683);
            boolean invalid4 = ($dirty4 & 112) == 32;
            Object it$iv4 = it.K();
            if (invalid4 || it$iv4 == empty) {
                it$iv4 = new NavigationAction(addShiftNavigator, 17);
                it.e0(it$iv4);
            }
            Function0 function02 = (Function0) it$iv4;
            it.r(false);
            // The cached callbacks fill onClickProfile, onClickProfileEdit, showFeedbackForm and
            // inviteInstitute in that order, and the K9.E_2 made from 16 and viewModel becomes
            // onClickAddTeacher.
            ProfileContent(value, function2, function22, function0, function02, new K9.E_2(16, viewModel), it, 8);
        } else {
            it.O();
        }
        U.l0_2 endRestartGroup = it.u();
        if (endRestartGroup != null) {
            // Captures the original $changed and viewModel as it stands now, which may be the
            // resolved instance rather than the argument.
            endRestartGroup.d = new ComposableDelegate($changed, 8, viewModel, addShiftNavigator);
        }
    }

    /**
     * onClickAddTeacher is the only argument without a non-null check. Three shared lambdas from
     * AttendanceDetailLambdaHolder fill fixed scaffold slots, and only the content lambda depends
     * on the arguments.
     */
    public static final void ProfileContent(
            ProfileState state,
            Function2 onClickProfile,
            Function2 onClickProfileEdit,
            Function0 showFeedbackForm,
            Function0 inviteInstitute,
            Function1 onClickAddTeacher,
            Composer composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClickProfile, "onClickProfile");
        Intrinsics.checkNotNullParameter(onClickProfileEdit, "onClickProfileEdit");
        Intrinsics.checkNotNullParameter(showFeedbackForm, "showFeedbackForm");
        Intrinsics.checkNotNullParameter(inviteInstitute, "inviteInstitute");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.W(428262214);
        G0.e0_2 density = (G0.e0_2) $composer.k(G0.o0_2.p);
        final Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
        c0.a_2 PreviewTopPadding = AttendanceDetailLambdaHolder.lambdaOne;
        c0.a_2 PreviewBottomPadding = AttendanceDetailLambdaHolder.lambdaTwo;
        c0.a_2 PreviewFloatingActionButton = AttendanceDetailLambdaHolder.lambdaThree;
        // density and context, read from composition locals just above, are captured here;
        // onClickProfileEdit is not among the captures.
        c0.a_2 PreviewContent = c0.b_2.c(515215573, true, new ProfileContentLambda(state, onClickProfile, density, inviteInstitute, context, onClickAddTeacher, showFeedbackForm), $composer);
        ApiScaffoldKt.ApiScaffold(
                state.isLoading,
                false,
                state.loadingError,
                null,
                null,
                false,
                false,
                PreviewTopPadding,
                null,
                PreviewBottomPadding,
                PreviewFloatingActionButton,
                null,
                PreviewContent,
                $composer,
                817889328,
                390,
                2424
        );
        U.l0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Holds all six arguments and the original $changed.
            endRestartGroup.d = new ComposeDispatchLambda(state, onClickProfile, onClickProfileEdit, showFeedbackForm, inviteInstitute, onClickAddTeacher, $changed);
        }
    }
}

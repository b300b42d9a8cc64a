/*
 * Builds the subject list screen in two steps. The screen function resolves the view model when
 * needed, reads its UI state and creates cached navigation callbacks. It then calls the content
 * function, which hands the loading flag, emptiness and error, together with four content blocks,
 * to ApiScaffold. Both functions register a restart lambda that calls them again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListState;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListViewModel;

public abstract class SubjectListKt {

    public static final void subjectListScreen(SubjectListViewModel viewModel, c8.b_2 navigator, Composer composer, int i) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-705577594);

        // Bit 2 is always set. The navigator adds 32 when f(navigator) is true or 16 otherwise,
        // unless the caller already set bits in 112. For example, i = 0 with f false gives 18, and
        // with f true gives 34.
        int dirty = i | 2;
        if ((i & 112) == 0) {
            dirty |= composerImpl.f(navigator) ? 32 : 16;
        }

        // For dirty 18, 18 & 91 = 18 so B() may allow skipping; for dirty 34, 34 & 91 = 2 and the
        // body always runs.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();

            // When bit 1 of i is set and A() is false, the passed viewModel is kept; otherwise a
            // new one is resolved from the owner and replaces the parameter.
            if ((i & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
            } else {
                composerImpl.V(1890788296);
                androidx.lifecycle.c0_2 viewModelStoreOwner = b2.b_2.a(composerImpl);

                if (viewModelStoreOwner == null) {
                    // Resolution requires an owner; without one the screen fails instead of
                    // running with no view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                B8.f_2 viewModelFactory = Q9.H_2.x(viewModelStoreOwner, composerImpl);
                composerImpl.V(1729797275);
                // An owner of type androidx.lifecycle.j supplies its own extras through e(); other
                // owners fall back to a2.a_2.r.
                D3.a_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) viewModelStoreOwner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 resolvedViewModel = C4.h_2.N(SubjectListViewModel.class, viewModelStoreOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);

                composerImpl.r(false);
                composerImpl.r(false);
                viewModel = (SubjectListViewModel) resolvedViewModel;
            }

            // Clears the bits worth 2, 4 and 8 (since -15 is ~14); for example, dirty 34 becomes
            // 32.
            int maskedDirty = dirty & -15;
            composerImpl.s();
            SubjectListState value = (SubjectListState) U.d_2.x(viewModel.uiState, composerImpl, 8).getValue();
            composerImpl.U(-434091612);
            // All three callbacks are rebuilt when bits 112 equal 32, that is when f(navigator)
            // was true, or when nothing is cached yet.
            boolean editChanged = (maskedDirty & 112) == 32;
            Object rememberedValue = composerImpl.K();
            U.Q emptyMarker = U.l_2.a;

            if (editChanged || rememberedValue == emptyMarker) {
                // The subject editor handler is DestinationNavigator with code 9. The two
                // NavigationAction instances below use codes 22 and 23 and are passed on as
                // addSubject and navigateUp.
                rememberedValue = new DestinationNavigator(navigator, 9);
                composerImpl.e0(rememberedValue);
            }

            J9.k_2 editSubject = (J9.k_2) rememberedValue;
            composerImpl.r(false);
            composerImpl.U(-434091742);

            boolean addChanged = (maskedDirty & 112) == 32;
            Object rememberedValue2 = composerImpl.K();
            if (addChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new NavigationAction(navigator, 22);
                composerImpl.e0(rememberedValue2);
            }

            J9.a_2 lambda = (J9.a_2) rememberedValue2;
            composerImpl.r(false);
            composerImpl.U(-434091481);
            boolean navigateUpChanged = (maskedDirty & 112) == 32;
            Object rememberedValue3 = composerImpl.K();
            if (navigateUpChanged || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new NavigationAction(navigator, 23);
                composerImpl.e0(rememberedValue3);
            }

            J9.a_2 lambda2 = (J9.a_2) rememberedValue3;
            composerImpl.r(false);

            // Unlike the navigation callbacks, this event sink is created anew on every
            // composition.
            K9.E_2 onEvent = new K9.E_2(23, viewModel);
            subjectListContent(value, editSubject, lambda, lambda2, onEvent, composerImpl, 8);
        }

        U.l0_2 updateScope = composerImpl.u();

        if (updateScope != null) {
            // The restart lambda captures the resolved viewModel rather than the one originally
            // passed in, so a rerun reuses it.
            updateScope.d = new ComposableDelegate(i, 14, viewModel, navigator);
        }

    }

    public static final void subjectListContent(SubjectListState state, J9.k_2 editSubject, J9.a_2 addSubject, J9.a_2 navigateUp, K9.E_2 onEvent, Composer composer, int i) {
        K9.l_2.f(state, "state");
        K9.l_2.f(editSubject, "editSubject");
        K9.l_2.f(addSubject, "addSubject");
        K9.l_2.f(navigateUp, "navigateUp");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(662588022);
        // Emptiness is judged only from the subject list, independent of the loading or error
        // fields.
        boolean isEmpty = state.subjects.isEmpty();
        // navigateUp goes to the EmptyStateLambda variant 7 block. addSubject feeds both variant 8
        // and variant 9. The list itself is built by ComposeScreenLambda variant 5 using the
        // state, editSubject and onEvent.
        c0.a_2 emptyStateContent = c0.b_2.c(1877448788, true, new EmptyStateLambda(7, navigateUp), composerImpl);
        c0.a_2 supportingEmptyContent = c0.b_2.c(554269842, true, new EmptyStateLambda(8, addSubject), composerImpl);
        c0.a_2 denialState = c0.b_2.c(-1440071164, true, new EmptyStateLambda(9, addSubject), composerImpl);
        c0.a_2 successContent = c0.b_2.c(-1674579899, true, new ComposeScreenLambda(state, editSubject, onEvent, 5), composerImpl);
        // The four blocks go to ApiScaffold in the 8th, 10th, 11th and 13th positions; the nulls
        // and false values fill the remaining inputs.
        ApiScaffoldKt.ApiScaffold(state.isLoading, isEmpty, state.loadingError, null, null, false, false, emptyStateContent, null, supportingEmptyContent, denialState, null, successContent, composerImpl, 817889280, 390, 2424);
        U.l0_2 updateScope = composerImpl.u();

        if (updateScope != null) {
            // Captures every argument plus i under variant 8, so a restart redraws with the same
            // state and callbacks.
            updateScope.d = new ComposableRestartLambda(state, editSubject, addSubject, navigateUp, onEvent, i, 8);
        }
    }

}

/*
 * Builds the slide list screen. SlideListContent reads the view model's uiState and derives
 * navigation callbacks from the navigator, caching them in the composer and rebuilding them only
 * when the navigator changes. It hands everything to SlideListScaffold, which passes the loading,
 * empty and error state to ApiScaffold together with a reload action and content lambdas.
 * SlideCard draws one slide as a title, an optional description, a clickable image and a type tag.
 * Each function ends by registering a recompose lambda that captures its own arguments.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bb.centralclass.edu.core.presentation.components.atom.TagKt;
import bb.centralclass.edu.core.presentation.components.image.AImageKt;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.slider.domain.Slide;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListState;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel;

public abstract class SlideComposables {

    public static final void SlideCard(Slide slide, Composer composer, int changed) {
        K9.l_2.f(slide, "slide");

        U.p_2 composerImpl = (U.p_2) composer;
        // Worked case for the skip test: changed = 0 leaves the slide bits unset, so f(slide) is
        // consulted; false gives 2, and 2 & 0xb = 2 allows skipping if B() is true; true gives 4,
        // and 4 & 0xb = 0, so the card is redrawn.
        composerImpl.W(415156202);
        // Skip when the slide is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (composerImpl.f(slide) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Captured by the image click lambda below.
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            g0.o_2 baseModifier = g0.o_2.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(16, baseModifier);
            B.A_2 columnPolicy = B.y_2.a(B.k_2.g(12), g0.b_2.B, composerImpl, 6);
            int columnKey = composerImpl.P;
            U.g0_2 columnLocals = composerImpl.m();
            Modifier columnModifier = g0.a_2.d(composerImpl, paddedModifier);
            F0.k_2.a.getClass();
            F0.i_2 nodeFactory = F0.j.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            // The setters and nodeFactory are kept in locals because the nested row below runs the
            // same node steps with them.
            F0.h_2 setPolicy = F0.j.g;
            U.d_2.U(composerImpl, columnPolicy, setPolicy);
            F0.h_2 setLocals = F0.j.f;
            U.d_2.U(composerImpl, columnLocals, setLocals);
            F0.h_2 setCompositeKey = F0.j.j;
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), columnKey)) {
                g2.a_2.o(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            F0.h_2 setModifier = F0.j.d;
            U.d_2.U(composerImpl, columnModifier, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            String title = slide.title;
            // Only a null title is replaced by "No Title"; an empty title is shown as it is.
            String str = title == null ? "No Title" : title;
            U.R0_2 typographyLocal = F5_2.a;
            S4_2.b(str, fillElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((E5) composerImpl.k(typographyLocal)).h, composerImpl, 48, 0, 65532);
            // Group around the optional description, closed by r(false) whether or not the
            // description is drawn; the description needs a non-null, non-empty string.
            composerImpl.U(-1953862632);
            String str2 = slide.description;
            if (str2 != null && str2.length() != 0) {
                O0.K_2 descriptionStyle = ((E5) composerImpl.k(typographyLocal)).l;
                long descriptionColor = g2.a_2.c(CustomTheme.INSTANCE, composerImpl);
                S4_2.b(slide.description, baseModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528);
            }
            composerImpl.r(false);
            // 1.7777778 is 16 divided by 9; the clickable modifier wraps this one, and its lambda
            // gets the context, the slide and the code 24.
            Modifier imageModifier = androidx.compose.foundation.layout.a_2.d(1.7777778F, fillElement);
            Modifier clickableImageModifier = androidx.compose.foundation.a_2.e(7,
                    new MultiActionLambda(context, 24, slide), imageModifier, null, false);
            D0.N_2 contentScale = D0.i_2.a;
            AImageKt.AImage(clickableImageModifier, slide.imageUrl, 0, 0, contentScale, null, null, null,
                    composerImpl, 24576, 236);
            g0.h_2 verticalAlignment = g0.b_2.z;
            // The row reuses the column's node steps and holds the type tag plus an element built
            // with 8 on baseModifier.
            B.w0_2 rowPolicy = B.u0_2.b(B.k_2.a, verticalAlignment, composerImpl, 48);
            int rowKey = composerImpl.P;
            U.g0_2 rowLocals = composerImpl.m();
            Modifier rowModifier = g0.a_2.d(composerImpl, baseModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composerImpl, rowPolicy, setPolicy);
            U.d_2.U(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), rowKey)) {
                g2.a_2.o(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            U.d_2.U(composerImpl, rowModifier, setModifier);
            float zero = 0;
            B.q0_2 tagPadding = new B.q0_2(zero, zero, zero, zero);
            TagKt.Tag(null, slide.type.name(), n0.u_2.c, tagPadding, null, null, 0L, composerImpl, 3456, 113);
            B.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(8, baseModifier));
            // Closes the row and then the column, matching the two nodes opened above.
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // Register the lambda that recomposes this card
        U.l0_2 scopeUpdate = composerImpl.u();
        // u() may return null, in which case nothing is registered.
        if (scopeUpdate != null) {
            scopeUpdate.d = new C.k_2(slide, changed, 9);
        }
    }

    public static final void SlideListContent(final SlideListViewModel slideViewModel, final c8.b_2 navigator,
            Composer composer, final int changed) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-20765807);
        // The state value is read on every composition, so each new uiState value flows into the
        // scaffold call below.
        SlideListState slideListState = (SlideListState) U.d_2.x(slideViewModel.uiState, composerImpl, 8).getValue();
        composerImpl.U(-873605457);
        // & binds tighter than ^, so this is (changed & 0x70) ^ 0x30. For changed = 0 it is 48 >
        // 32, so f(navigator) decides; for changed = 0x20 it is 16, but (changed & 0x30) == 32
        // counts as changed; for changed = 0x10 it is 32, which counts as unchanged.
        int navigatorBits = changed & 0x70 ^ 0x30;
        boolean navigatorChanged = (navigatorBits > 32 && composerImpl.f(navigator)) || (changed & 0x30) == 32;
        Object navigateUpCached = composerImpl.K();
        U.Q emptyMarker = U.l_2.a;
        if (navigatorChanged || navigateUpCached == emptyMarker) {
            navigateUpCached = new NavigationAction(navigator, 18);
            composerImpl.e0(navigateUpCached);
        }
        J9.a_2 navigateUpAction = (J9.a_2) navigateUpCached;
        composerImpl.r(false);
        composerImpl.U(-873605410);
        boolean navigatorChanged2 = (navigatorBits > 32 && composerImpl.f(navigator)) || (changed & 0x30) == 32;
        Object addSlideCached = composerImpl.K();
        if (navigatorChanged2 || addSlideCached == emptyMarker) {
            addSlideCached = new NavigationAction(navigator, 19);
            composerImpl.e0(addSlideCached);
        }
        J9.a_2 addSlideAction = (J9.a_2) addSlideCached;
        composerImpl.r(false);
        composerImpl.U(-873605212);
        // The same navigator test as above, stored as 1 or 0.
        int editChanged = (navigatorBits <= 32 || !composerImpl.f(navigator)) && (changed & 0x30) != 32 ? 0 : 1;
        Object editSlideCached = composerImpl.K();
        if (editChanged != 0 || editSlideCached == emptyMarker) {
            editSlideCached = new DestinationNavigator(navigator, 6);
            composerImpl.e0(editSlideCached);
        }
        J9.k_2 editSlideAction = (J9.k_2) editSlideCached;
        composerImpl.r(false);
        // Unlike the other callbacks, the K9.E_2 wrapper around the view model is created anew on
        // each composition.
        SlideListScaffold(slideListState, navigateUpAction, addSlideAction, editSlideAction,
                new K9.E_2(21, slideViewModel), composerImpl, 8);
        U.l0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDelegate(changed, 11, slideViewModel, navigator);
        }
    }

    public static final void SlideListScaffold(final SlideListState state, final J9.a_2 navigateUp,
            final J9.a_2 addSlide, final J9.k_2 editSlide, final K9.E_2 onEvent, Composer composer,
            final int changed) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(addSlide, "addSlide");
        K9.l_2.f(editSlide, "editSlide");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1156451767);
        boolean isEmpty = state.filteredSlides.isEmpty();
        composerImpl.U(-1326475100);
        // Same pattern for onEvent's bits: changed = 0 gives 0x6000 > 16384, so f(onEvent)
        // decides; bits 0x4000 give 0x2000, but (changed & 0x6000) == 16384 counts as changed.
        boolean eventChanged = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.f(onEvent)
                || (changed & 0x6000) == 16384;
        Object loadDataCached = composerImpl.K();
        if (eventChanged || loadDataCached == U.l_2.a) {
            loadDataCached = new SlideListLoadDataAction(onEvent);
            composerImpl.e0(loadDataCached);
        }
        J9.a_2 slideListLoadDataAction = (J9.a_2) loadDataCached;
        composerImpl.r(false);
        // addSlide is wrapped twice, by ComposeContentLambda variants 5 and 6; the list content
        // gets state, editSlide and onEvent.
        c0.a_2 navigateUpContent = c0.b_2.c(109514009, true, new ComposeContentLambda(4, navigateUp), composerImpl);
        c0.a_2 addSlideContent = c0.b_2.c(-46466533, true, new ComposeContentLambda(5, addSlide), composerImpl);
        c0.a_2 addSlideContent2 = c0.b_2.c(-2024991383, true, new ComposeContentLambda(6, addSlide), composerImpl);
        c0.a_2 slideListContent = c0.b_2.c(-1156463992, true,
                new BottomSheetContentLambda(state, editSlide, onEvent, 4), composerImpl);
        // The empty flag comes from filteredSlides, so a filter that matches nothing is treated as
        // empty even when slides are loaded.
        ApiScaffoldKt.ApiScaffold(state.isLoading, isEmpty, state.loadingError, null, slideListLoadDataAction, false,
                false, navigateUpContent, null, addSlideContent, addSlideContent2, null, slideListContent,
                composerImpl, 817889280, 390, 2408);
        U.l0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeScreenLambda(state, navigateUp, addSlide, editSlide, onEvent, changed, 7);
        }
    }
}

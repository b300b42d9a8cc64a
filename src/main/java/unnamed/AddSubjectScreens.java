/*
 * AddSubjectScreen accepts or resolves an AddSubjectViewModel, collects its uiState, starts a task
 * with the subject id, routes state effects to a navigator-aware handler and then renders
 * AddSubjectContent. AddSubjectContent lays the state out in an ApiScaffold with a top bar for
 * navigating up, a bottom bar and the form fields, the last two sharing the same onEvent sink.
 * Both functions open a restart group and, when it closes, register a restart block built from
 * their own arguments, so a recomposition can call them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectState;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import defaults.DefaultExtras;
import effects.Callback;
import extras.CreationExtras;
import functions.ActionCallback;
import functions.ClickCallback;
import injection.DestinationBuilder;
import internals.Intrinsics;
import navigation.Navigator;
import resolver.ViewModelResolver;
import root.UnitValue;
import runtime.ComposeSetters;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.EmptyValue;
import runtime.ObservedState;
import runtime.RecomposeScope;
import scopes.InjectionScope;
import viewmodels.LocalStoreOwner;

public abstract class AddSubjectScreens {
    public static final void AddSubjectScreen(String subjectId, AddSubjectViewModel viewModel, Navigator navigator, Composer composer, int i2) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(880953428);
        // If the caller left the subjectId bits at zero, the composer is asked whether subjectId
        // changed, giving 4 when it did and 2 when not; 0x10 is set in every case. For example, i2
        // = 0 with an unchanged subjectId gives 2 | 0x10 = 0x12.
        int changed = ((i2 & 0xe) == 0 ? (composer2.changed(subjectId) ? 4 : 2) | i2 : i2) | 0x10;
        // Navigator bits are filled the same way: 256 for changed and 128 for unchanged.
        if ((i2 & 0x380) == 0) {
            changed |= composer2.changed(navigator) ? 256 : 128;
        }
        AddSubjectViewModel viewModel2;
        // The body is skipped only when the masked flags equal 146, for example 0x12 from above
        // plus 128 for an unchanged navigator, and the composer allows skipping; the passed view
        // model is then reused for the restart block.
        if ((changed & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            viewModel2 = viewModel;
        } else {
            composer2.startDefaults();
            int e2;
            // When bit 0 of i2 is set and defaults are still valid, the caller's view model is
            // kept; otherwise one is resolved below. Both branches clear the view-model bits
            // (0x70) from the flags.
            if ((i2 & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                e2 = changed & ~0x70;
                viewModel2 = viewModel;
            } else {
                // Default view model, resolved from the current store owner.
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer2);
                // Resolution needs a store owner; without one the screen cannot build its view
                // model and throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                InjectionScope injectionScope = DestinationBuilder.currentScope(owner, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's default factory when it has one; otherwise
                // the empty extras are used.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : DefaultExtras.EMPTY;
                ViewModel resolved = ViewModelResolver.resolve(AddSubjectViewModel.class, owner, injectionScope, creationExtras, composer2);
                // The two end calls close the replaceable groups opened in this branch, innermost
                // first.
                composer2.end(false);
                composer2.end(false);
                viewModel2 = (AddSubjectViewModel) resolved;
                e2 = changed & ~0x70;
            }
            composer2.endDefaults();
            ObservedState uiState = ComposeSetters.collectAsState(viewModel2.uiState, composer2, 8);
            // The effect key is the constant Unit value, so a recomposition with a new subjectId
            // does not change the key; the task is built with the view model and subjectId.
            ComposeSetters.launchedEffect(composer2, UnitValue.INSTANCE, new CoroutineTaskLambda(null, viewModel2, subjectId));
            Callback effects = ((AddSubjectState) uiState.getValue()).effects;
            SubjectEffectHandler effectHandler = SubjectEffectHandler.INSTANCE;
            composer2.startReplaceGroup(651363364);
            int navigatorBits = e2 & 0x380;
            // Navigator bits of 256 mean the navigator was reported changed, which forces a new
            // effect lambda; otherwise the remembered one is reused unless the slot is still
            // empty.
            int navigatorChanged = navigatorBits == 256 ? 1 : 0;
            Object effectLambda = composer2.rememberedValue();
            EmptyValue empty = ComposerKt.Empty;
            if (navigatorChanged != 0 || effectLambda == empty) {
                effectLambda = new NavigatorEffectLambda(navigator, null);
                composer2.updateRememberedValue(effectLambda);
            }
            ClickCallback onEffect = (ClickCallback) effectLambda;
            composer2.end(false);
            com.bumptech.glide.c_2.d(effects, effectHandler, onEffect, composer2, 560);
            AddSubjectState value = (AddSubjectState) uiState.getValue();
            composer2.startReplaceGroup(651363467);
            // The same navigator test guards the navigate-up action, which is remembered in its
            // own replace group so both remembered slots are read in a fixed order.
            int navigatorChanged2 = navigatorBits == 256 ? 1 : 0;
            Object navigateUpAction = composer2.rememberedValue();
            if (navigatorChanged2 != 0 || navigateUpAction == empty) {
                navigateUpAction = new NavigationAction(navigator, 4);
                composer2.updateRememberedValue(navigateUpAction);
            }
            ActionCallback navigateUp = (ActionCallback) navigateUpAction;
            composer2.end(false);
            // The ScreenEventDispatchLambda built from the resolved view model becomes the onEvent
            // sink for the content.
            AddSubjectContent(value, navigateUp, new ScreenEventDispatchLambda(4, viewModel2), composer2, 8);
        }
        RecomposeScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives viewModel2, so a restart reuses whichever view model was
            // resolved or passed in this run.
            restartScope.updateBlock = new ComposableActionLambda(subjectId, viewModel2, navigator, i2, 7);
        }
    }

    public static final void AddSubjectContent(AddSubjectState state, ActionCallback navigateUp, ScreenEventDispatchLambda onEvent, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-544133168);
        // Top bar and bottom bar are separate composable lambdas over the same state; only the top
        // bar gets navigateUp and only the bottom bar gets onEvent.
        ComposableLambda topBar = ComposableLambdas.composableLambda(1041671090, true, new ScreenContent(state, 8, navigateUp), composer2);
        ComposableLambda bottomBar = ComposableLambdas.composableLambda(1903504692, true, new ScreenContent(state, 9, onEvent), composer2);
        ComposableLambda emptyContent = EmptyStateComposables.contentLambda;
        // The form fields get both the state and onEvent, so field edits go through the same sink
        // as the bottom bar.
        ComposableLambda formContent = ComposableLambdas.composableLambda(93595361, true, new SubjectFormFields(state, onEvent), composer2);
        // Loading and error display are driven by state.isLoading and state.loadingError; the
        // empty-state lambda is a shared static instance.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, topBar, null, bottomBar, emptyContent, null, formContent, composer2, 817889328,
                390, 2424);
        RecomposeScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableActionLambda(state, navigateUp, onEvent, i3, 8);
        }
    }
}

/*
 * Builds the assign-students screen: it resolves an AssignStudentsViewModel from the current
 * ViewModelStoreOwner unless the caller supplies one, collects its uiState, and starts a load for
 * targetId in a launched effect. It then passes the state's successAction, the view model and a
 * remembered onSuccess callback to a helper, and draws the screen through
 * renderAssignStudentsContent. Callbacks that capture the navigator are cached in the composer and
 * rebuilt only when the navigator is reported changed. Each function registers a restart lambda
 * that calls it again with the same arguments when its scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsState;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;

import actions.Callback;
import composelambda.ComposableLambdas;
import di.DestinationBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigator.AddShiftNavigator;
import runtime.ComposeSetters;
import scope.DependencyScope;
import vmowner.ViewModelOwnerLocals;
import vmresolve.ViewModelResolver;

public abstract class AssignStudentsScreenKt {
    public static final void showAssignStudents(AssignStudentsViewModel assignStudentsViewModel, AddShiftNavigator addShiftNavigator, String targetId, Composer composer, int i) {
        composer.startRestartGroup(173063550);
        // The 2 bit is forced on so that the skip test can match 146; the view model slot itself
        // is never compared.
        int dirty = i | 2;
        // When the caller's flags say nothing about the navigator (bits 0x70 all zero), the
        // composer is asked: 32 means changed, 16 means unchanged.
        if ((i & 0x70) == 0) {
            dirty |= composer.changed(addShiftNavigator) ? 32 : 16;
        }
        // The same check for targetId in bits 0x380: 256 means changed, 128 means unchanged.
        if ((i & 0x380) == 0) {
            dirty |= composer.changed(targetId) ? 256 : 128;
        }
        AssignStudentsViewModel viewModel;
        // Masking with 0x2db yields 146 (128 + 16 + 2) only when targetId and the navigator are
        // both unchanged; a changed argument sets 32 or 256 instead, which the mask drops, so the
        // sum falls short of 146 and the body runs.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = assignStudentsViewModel;
        } else {
            composer.startDefaults();
            int dirtyWithDefaults;
            // Bit 1 of i means the caller already supplied the view model; while the defaults stay
            // valid, that instance is reused rather than resolved again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0xe;
                viewModel = assignStudentsViewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composer);
                if (owner == null) {
                    // Composing this screen outside any view-model store owner fails here, before
                    // anything is drawn.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                DependencyScope dependencyScope = DestinationBuilder.currentScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers a default factory;
                // otherwise it falls back to the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel resolved = ViewModelResolver.resolve(AssignStudentsViewModel.class, owner, dependencyScope, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (AssignStudentsViewModel) resolved;
                // Clears the view model's flag bits (0xe) because that argument now comes from the
                // defaults, not from the caller.
                dirtyWithDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            // Every new uiState value triggers recomposition of this function and re-reads both
            // the success action and the state passed below.
            State uiState = ComposeSetters.collectAsState(viewModel.uiState, composer, 8);
            // The effect key is the constant Unit.INSTANCE, so it stays the same across
            // recompositions, even if targetId changes.
            ComposeSetters.launchedEffect(composer, Unit.INSTANCE, new AssignStudentsLoadDataHandler(viewModel, targetId, null));
            Callback successAction = ((AssignStudentsState) uiState.getValue()).successAction;
            AssignStudentsAction assignStudentsAction = new AssignStudentsAction(viewModel);
            composer.startReplaceGroup(-2016028562);
            // Remembered callbacks are recreated when the navigator changes
            boolean navigatorChanged = (dirtyWithDefaults & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Example: with dirtyWithDefaults & 0x70 equal to 16, the navigator is unchanged, so
            // the cached SuspendRepositoryAction is kept; with 32, a new action is built around
            // the new navigator.
            if (navigatorChanged || remembered == empty) {
                remembered = new SuspendRepositoryAction(addShiftNavigator, null);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSuccess = (Function1) remembered;
            composer.endReplaceGroup();
            com.bumptech.glide.c_2.d(successAction, assignStudentsAction, onSuccess, composer, 512);
            AssignStudentsState assignStudentsState = (AssignStudentsState) uiState.getValue();
            composer.startReplaceGroup(-2016028455);
            Object remembered2 = composer.rememberedValue();
            if (navigatorChanged || remembered2 == empty) {
                remembered2 = new NavigationAction(addShiftNavigator, 6);
                composer.updateRememberedValue(remembered2);
            }
            Function0 navigateUp = (Function0) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2016028391);
            // MultiActionLambda captures uiState as well as the navigator, so a change to either
            // one rebuilds it.
            boolean addChanged = composer.changed(uiState) | navigatorChanged;
            Object remembered3 = composer.rememberedValue();
            if (addChanged || remembered3 == empty) {
                remembered3 = new MultiActionLambda(addShiftNavigator, 0, uiState);
                composer.updateRememberedValue(remembered3);
            }
            Function0 addNewStudent = (Function0) remembered3;
            composer.endReplaceGroup();
            renderAssignStudentsContent(assignStudentsState, navigateUp, addNewStudent, new ScreenEventDispatchLambda(6, viewModel), composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the view model this pass used, so a restart reuses it
            // instead of resolving it again.
            scope.updateScope(new ComposableActionLambda(viewModel, addShiftNavigator, targetId, i, 10));
        }
    }

    /**
     * Hands the loading flag and loading error to ApiScaffold and fills its slots with lambdas
     * that capture state, navigateUp and onEvent.
     */
    public static final void renderAssignStudentsContent(AssignStudentsState state, Function0 navigateUp, Function0 addNewStudent, ScreenEventDispatchLambda onEvent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(addNewStudent, "addNewStudent");
        composer.startRestartGroup(1897470496);
        // Each slot is wrapped through ComposableLambdas.composableLambda under a fixed key, and
        // CalendarComposables.CalendarComposable is passed as a slot without being wrapped.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, ComposableLambdas.composableLambda(-1249929086, true, new ScreenContent(state, 11, navigateUp), composer), null, ComposableLambdas.composableLambda(647050372, true, new AssignOrEmptyContent(onEvent, 0), composer), CalendarComposables.CalendarComposable, null, ComposableLambdas.composableLambda(298057329, true, new SwitchLambda(state, 0, onEvent), composer), composer, 817889328, 390, 2424);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope calls the function again with the same state, callbacks
            // and flags.
            scope.updateScope(new ScreenDispatcher(state, navigateUp, addNewStudent, onEvent, i, 0));
        }
    }
}

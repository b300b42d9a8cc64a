package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import de.palm.composestateevents.StateEventsKt;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.leave.presentation.add.AddLeaveState;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import de.palm.composestateevents.StateEvent;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class AddLeaveScreenKt {
    public static final void AddLeaveScreen(
            String leaveId,
            AddLeaveViewModel viewModel,
            DestinationsNavigator navigator,
            Composer composer, int i
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-721713729);
        // Leave-id bits (mask 14) are filled in only when the caller left them clear: 4 if
        // f(leaveId) is true, else 2. Bit 16 is always set for the view-model slot, so i = 0 with
        // f true gives 20.
        int i2 = ((i & 14) == 0 ? (composer2.changed(leaveId) ? 4 : 2) | i : i) | 16;
        if ((i & 896) == 0) {
            i2 |= composer2.changed(navigator) ? 256 : 128;
        }
        // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512. The body is skipped only when those
        // bits equal 146 (2 + 16 + 128) and B() also returns true.
        if ((i2 & 731) != 146 || !composer2.getSkipping()) {
            composer2.startDefaults();
            // A new view model is resolved only when bit 1 of i is clear or A() is true; otherwise
            // the one passed in is kept.
            if ((i & 1) == 0 || composer2.getDefaultsInvalid()) {
                // Resolve the view model from the current ViewModelStoreOwner
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
                composer2.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModelInstance = ViewModelKt.viewModel(AddLeaveViewModel.class, owner, null, factory, extras, composer2, 36936, 0);
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                viewModel = (AddLeaveViewModel) viewModelInstance;
            } else {
                composer2.skipToGroupEnd();
            }
            // -113 clears bits 16, 32 and 64, dropping the view-model slot now that the view model
            // may have been replaced; 20 becomes 4.
            i2 &= -113;
            composer2.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer2, 8, 1);
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadLeaveEffect(leaveId, viewModel, null), composer2, 0);
            StateEvent onSuccess = ((AddLeaveState) uiState.getValue()).onSuccess;
            ConsumeLeaveSuccessLambda consumedAction = new ConsumeLeaveSuccessLambda(viewModel);
            composer2.startReplaceGroup(-155218577);
            int navigatorChanged = i2 & 896;
            Object successHandler = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when the navigator slot reads 256 or nothing is stored yet; otherwise
            // the stored handler keeps the navigator it was created with.
            if (navigatorChanged == 256 || successHandler == empty) {
                successHandler = new ConsumeHandler(navigator, null);
                composer2.updateRememberedValue(successHandler);
            }
            composer2.endReplaceGroup();
            StateEventsKt.EventEffect(
                    onSuccess,
                    consumedAction, (Function1) successHandler,
                    composer2, 512
            );
            AddLeaveState value = (AddLeaveState) uiState.getValue();
            composer2.startReplaceGroup(-155218474);
            Object navigateUp = composer2.rememberedValue();
            if (navigatorChanged == 256 || navigateUp == empty) {
                navigateUp = new NavigationAction(
                        navigator,
                        2
                );
                composer2.updateRememberedValue(navigateUp);
            }
            composer2.endReplaceGroup();
            // The dispatcher is created anew on every pass, unlike the two stored callbacks above.
            AddLeaveScaffold(value, (Function0) navigateUp, new ScreenEventDispatchLambda(
                    2, viewModel
            ), composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original i, not i2.
            endRestartGroup.updateScope(new ComposableActionLambda(leaveId, viewModel, navigator, i, 3));
        }
    }

    public static final void AddLeaveScaffold(AddLeaveState addLeaveState, Function0 actionCallback, ScreenEventDispatchLambda screenEventDispatchLambda, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(addLeaveState, "state");
        Intrinsics.checkNotNullParameter(actionCallback, "navigateUp");
        Composer composer2 = composer;
        composer2.startRestartGroup(802481083);
        Function2 c2 = ComposableLambdaKt.rememberComposableLambda(1827629341, true, new ScreenContent(addLeaveState, 4, actionCallback), composer2, 54);
        Function2 c3 = ComposableLambdaKt.rememberComposableLambda(105626655, true, new ScreenContent(
                screenEventDispatchLambda,
                5,
                addLeaveState
        ), composer2, 54);
        Function2 contentLambda = FormComposables.contentLambda;
        Function2 c4 = ComposableLambdaKt.rememberComposableLambda(1960754060, true, new AddLeaveFormContent(
                addLeaveState.formData,
                screenEventDispatchLambda,
                addLeaveState
        ), composer2, 54);
        ApiScaffoldKt.ApiScaffold(
                addLeaveState.isLoading,
                false,
                addLeaveState.loadingError,
                null,
                null,
                false,
                false,
                c2,
                null,
                c3,
                contentLambda,
                null,
                c4,
                composer2, 817889328, 390, 2424
        );
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableActionLambda(addLeaveState, actionCallback, screenEventDispatchLambda, i, 4));
        }
    }
}

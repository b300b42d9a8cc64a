package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import de.palm.composestateevents.StateEventsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeState;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import de.palm.composestateevents.StateEvent;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

public abstract class AddNoticeScreenKt {
    /**
     * Entry composable for the add-notice screen. Bits of i are per-parameter change flags; the
     * model is used even on a skipped pass so the restart lambda can capture it.
     */
    public static final void AddNoticeScreen(String id, AddNoticeViewModel viewModel, DestinationsNavigator navigator, Composer composer, int i) {
        Composer provider = composer;
        provider.startRestartGroup(-877512718);
        // Mask 14 holds id's flags. When the caller gives none, they are computed here: 4 means
        // changed, 2 unchanged. 16 is always OR-ed in for viewModel.
        int i_copy = ((i & 14) == 0 ? (provider.changed(id) ? 4 : 2) | i : i) | 16;
        if ((i & 896) == 0) {
            i_copy |= provider.changed(navigator) ? 256 : 128;
        }
        AddNoticeViewModel model;
        // Skipping needs the masked flags to equal 146 (2 + 16 + 128): id and navigator both
        // report unchanged, plus the fixed 16.
        if ((i_copy & 731) == 146 && provider.getSkipping()) {
            provider.skipToGroupEnd();
            model = viewModel;
        } else {
            provider.startDefaults();
            int i2;
            if ((i & 1) != 0 && !provider.getDefaultsInvalid()) {
                provider.skipToGroupEnd();
                // -113 is ~112, so viewModel's three flag bits are cleared and only navigator's
                // (mask 896) are checked below.
                i2 = i_copy & -113;
                model = viewModel;
            } else {
                // No view model passed in: obtain it from the current ViewModelStoreOwner.
                provider.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(provider, 6);
                if (viewModelStoreOwner == null) {
                    // Without an owner there is no store to scope the view model to, so this fails
                    // instead of building an unscoped one.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, provider, 8);
                provider.startReplaceableGroup(1729797275);
                // Owners without default extras fall back to CreationExtras.Empty.INSTANCE.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = ViewModelKt.viewModel(AddNoticeViewModel.class, viewModelStoreOwner, null, hiltViewModelFactory, extras, provider, 36936, 0);
                provider.endReplaceGroup();
                provider.endReplaceGroup();
                model = (AddNoticeViewModel) viewModel2;
                i2 = i_copy & -113;
            }
            provider.endDefaults();
            State uiState$delegate = SnapshotStateKt.collectAsState(model.getUiState(), null, provider, 8, 1);
            StateEvent onSuccess = ((AddNoticeState) uiState$delegate.getValue()).onSuccess;
            AddNoticeConsumedAction consumedAction = new AddNoticeConsumedAction(model);
            provider.startReplaceGroup(1852652922);
            int i3 = i2 & 896;
            // 256 in navigator's bits means it changed. In that case, or on an empty slot, the
            // handler is rebuilt; otherwise the cached one is reused.
            boolean boolean1 = i3 == 256;
            Object nextSlotForCache = provider.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (boolean1 || nextSlotForCache == empty) {
                nextSlotForCache = new AddNoticeSuccessHandler(navigator, null);
                provider.updateRememberedValue(nextSlotForCache);
            }
            Function1 successHandler = (Function1) nextSlotForCache;
            provider.endReplaceGroup();
            StateEventsKt.EventEffect(onSuccess, consumedAction, successHandler, provider, 512);
            // Keyed on Unit.INSTANCE, so a recomposition alone does not start a new load.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadNoticeData(id, model, null), provider, 0);
            AddNoticeState state = (AddNoticeState) uiState$delegate.getValue();
            provider.startReplaceGroup(1852653161);
            boolean boolean2 = i3 == 256;
            Object nextSlotForCache2 = provider.rememberedValue();
            if (boolean2 || nextSlotForCache2 == empty) {
                // Variant 3 makes NavigationAction call navigator.b().
                nextSlotForCache2 = new NavigationAction(navigator, 3);
                provider.updateRememberedValue(nextSlotForCache2);
            }
            Function0 func = (Function0) nextSlotForCache2;
            provider.endReplaceGroup();
            AddNoticeContent(state, func, new ScreenEventDispatchLambda(3, model), provider, 8);
        }
        ScopeUpdateScope l0Var = provider.endRestartGroup();
        if (l0Var != null) {
            // Captures the original flags i, not i_copy, so a restart recomputes them.
            l0Var.updateScope(new ComposableActionLambda(id, model, navigator, i, 5));
        }
    }

    /**
     * state and navigateUp must be non-null; onEvent is not checked here.
     */
    public static final void AddNoticeContent(AddNoticeState state, Function0 navigateUp, ScreenEventDispatchLambda onEvent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Composer provider = composer;
        provider.startRestartGroup(972328558);
        Function2 cb = ComposableLambdaKt.rememberComposableLambda(-348359220, true, new ScreenContent(state, 6, navigateUp), provider, 54);
        Function2 cb2 = ComposableLambdaKt.rememberComposableLambda(-1440994422, true, new ScreenContent(state, 7, onEvent), provider, 54);
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.loadingError, null, null, false, false, cb, null, cb2, null, null, ComposableLambdaKt.rememberComposableLambda(1315330301, true, new AddNoticeFormContent(state, onEvent), provider, 54), provider, 817889328, 384, 3448);
        ScopeUpdateScope l0Var = provider.endRestartGroup();
        if (l0Var != null) {
            int i_copy = i;
            l0Var.updateScope(new ComposableActionLambda(state, navigateUp, onEvent, i_copy, 6));
        }
    }
}

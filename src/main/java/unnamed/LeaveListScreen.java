package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenEvent;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LeaveListScreen {
    /**
     * Entry composable. It resolves the view model when none was passed, caches the three
     * navigation callbacks and hands everything to LeaveListContent.
     */
    public static final void LeaveListScreen(LeaveListScreenViewModel viewModel, DestinationsNavigator navController, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1589173689);
        // dirty always carries bit 2 for viewModel. Only navController, in bits 0x70, is checked
        // below.
        int dirty = changed | 2;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(navController) ? 32 : 16;
        }
        // Skips when (dirty & 0x5b) equals 18, for example bit 2 for viewModel plus 16 for
        // navController, and B() is true.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and A() is false, the passed viewModel is kept instead
            // of resolving one.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a ViewModelStoreOwner there is no view model to obtain, so this fails at
                // once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(LeaveListScreenViewModel.class, owner, null, factory, extras, composerImpl, 36936, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                viewModel = (LeaveListScreenViewModel) created;
            }
            int dirtyWithoutDefault = dirty & ~0xe;
            composerImpl.endDefaults();
            LeaveListScreenState state = (LeaveListScreenState) SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composerImpl, 8, 1).getValue();
            composerImpl.startReplaceGroup(-499580171);
            // navigatorBits equals 32 only when f returned true for navController. In that case
            // all three callbacks are rebuilt; otherwise the stored ones are reused.
            int navigatorBits = dirtyWithoutDefault & 0x70;
            int navigateUpInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedNavigateUp = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (navigateUpInvalid != 0 || rememberedNavigateUp == emptyMarker) {
                rememberedNavigateUp = new NavigationAction(navController, 13);
                composerImpl.updateRememberedValue(rememberedNavigateUp);
            }
            Function0 navigateUp = (Function0) rememberedNavigateUp;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-499580100);
            int onClickLeaveInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedOnClickLeave = composerImpl.rememberedValue();
            if (onClickLeaveInvalid != 0 || rememberedOnClickLeave == emptyMarker) {
                // Index 5 of DestinationNavigator routes the clicked id to the leave detail
                // screen.
                rememberedOnClickLeave = new DestinationNavigator(navController, 5);
                composerImpl.updateRememberedValue(rememberedOnClickLeave);
            }
            Function1 onClickLeave = (Function1) rememberedOnClickLeave;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-499579957);
            int onClickAddNewLeaveInvalid = navigatorBits == 32 ? 1 : 0;
            Object rememberedOnClickAddNewLeave = composerImpl.rememberedValue();
            if (onClickAddNewLeaveInvalid != 0 || rememberedOnClickAddNewLeave == emptyMarker) {
                rememberedOnClickAddNewLeave = new NavigationAction(navController, 14);
                composerImpl.updateRememberedValue(rememberedOnClickAddNewLeave);
            }
            Function0 onClickAddNewLeave = (Function0) rememberedOnClickAddNewLeave;
            composerImpl.endReplaceGroup();
            final LeaveListScreenViewModel onEventTarget = viewModel;
            LeaveListContent(state, navigateUp, onClickLeave, onClickAddNewLeave, (Function1<LeaveListScreenEvent, Unit>) event -> { onEventTarget.onEvent(event); return Unit.INSTANCE; }, composerImpl, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The delegate captures the original changed value and the resolved viewModel, not the
            // parameter as passed.
            scope.updateScope(new ComposableDelegate(changed, 7, viewModel, navController));
        }
    }

    public static final void LeaveListContent(LeaveListScreenState state, Function0 navigateUp, Function1 onClickLeave,
            Function0 onClickAddNewLeave, Function1 onNavigate, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(onClickLeave, "onClickLeave");
        Intrinsics.checkNotNullParameter(onClickAddNewLeave, "onClickAddNewLeave");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1425402517);
        StaffsDestination staffs = StaffsDestination.INSTANCE;
        // The empty state applies only to the staff variant. For any other leaveVariant, empty is
        // false even when leavesEmpty is true.
        boolean empty = Intrinsics.areEqual(state.leaveVariant, staffs) ? state.leavesEmpty : false;
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(1613563081, true, new ComposeBranchLambda(state, navigateUp, onNavigate, 6), composerImpl, 54);
        Function2 firstSlotContent = ComposableLambdaKt.rememberComposableLambda(-787070329, true, new LeaveListContent(state, onClickAddNewLeave, 0), composerImpl, 54);
        Function2 secondSlotContent = ComposableLambdaKt.rememberComposableLambda(-1135236487, true, new LeaveListContent(state, onClickAddNewLeave, 1), composerImpl, 54);
        Function3 body = ComposableLambdaKt.rememberComposableLambda(1096147962, true, new ListScreenContent(state, onClickLeave, onClickAddNewLeave, 2), composerImpl, 54);
        ApiScaffoldKt.ApiScaffold(state.isLoading, empty, state.loadingError, null, null, false, false, topBar, null,
                firstSlotContent, secondSlotContent, null, body, composerImpl, 817889280, 390, 2424);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda(state, navigateUp, onClickLeave, onClickAddNewLeave, onNavigate, changed, 4));
        }
    }

    public static final void EmptyLeaveList(LeaveListScreenState state, Function0 onAddNewLeave, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-751810080);
        // Empty view built from two string resources, with an action that calls onAddNewLeave.
        ShowEmptyKt.ShowEmpty(null, StringResources_androidKt.stringResource(2131820625, composerImpl, 0), StringResources_androidKt.stringResource(2131820624, composerImpl, 0),
                ComposableLambdaKt.rememberComposableLambda(-2052094830, true, new EmptyLeaveListAction(state, 4, onAddNewLeave), composerImpl, 54), false,
                composerImpl, 3072, 17);
        composerImpl.endReplaceGroup();
    }
}

/*
 * Compose UI for teacher selection. TeacherSelectionScreen resolves its own
 * TeacherSelectionViewModel from the current ViewModelStoreOwner through a Hilt factory, collects
 * its uiState, starts TeacherSelectionLoader once, installs a back handler, and hands the state
 * and callbacks to TeacherSelectionContent. That function keeps the selected tab in remembered
 * state and fills ApiScaffold with header, action and list slots drawn by TeacherSelectionSlots;
 * TeacherSelectionList draws a list through the same helper. Each of the three closes its restart
 * group and, when a scope is returned, registers a lambda that calls the function again with the
 * same arguments and changed | 1.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionEvent;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class TeacherSelectionScreens {

    /**
     * items is not checked below; only the selected ids and the toggle callback are passed to
     * Intrinsics.checkNotNullParameter.
     */
    public static final void TeacherSelectionList(
            final ArrayList items,
            final List selectedTeacherIds,
            final Function1 onToggleSelectionId,
            final Composer composer,
            final int changed
    ) {
        // Both checks run before startRestartGroup, so a null here throws a NullPointerException
        // before any group is opened.
        Intrinsics.checkNotNullParameter(selectedTeacherIds, "selectedTeacherIds");
        Intrinsics.checkNotNullParameter(onToggleSelectionId, "onToggleSelectionId");

        final Composer composerImpl = composer.startRestartGroup(1880905077);

        // items goes to TeacherSelectionItems as given, with flags 0; the caller's changed value
        // is used only when restarting.
        TeacherSelectionSlots.TeacherSelectionItems(items, selectedTeacherIds, onToggleSelectionId, composerImpl, 0);

        // When endRestartGroup() gives no scope, nothing is stored and the function simply returns.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda ignores its own int argument and calls again with the captured
        // values, passing changed | 1 through updateChangedFlags; for changed 0 that is
        // updateChangedFlags(1).
        scope.updateScope((c, f) -> { TeacherSelectionList(items, selectedTeacherIds, onToggleSelectionId, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }

    public static final void TeacherSelectionScreen(final TeacherSelectionArg arg, final TeacherSelectionViewModel model, final DestinationsNavigator navigator, final ResultBackNavigator onCopy, final Composer composer, final int changed) {

        final Composer composerImpl = composer.startRestartGroup(-481147175);
        // Two groups are opened here, and both are closed by the two endReplaceableGroup calls after
        // the view model is obtained.
        composerImpl.startReplaceableGroup(1890788296);

        final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        final ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);

        composerImpl.startReplaceableGroup(1729797275);

        // Owners implementing HasDefaultViewModelProviderFactory supply their own extras; any other
        // owner gets CreationExtras.Empty.
        final CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        // The instance comes from the owner's ViewModelStore through the Hilt factory, so later
        // compositions with the same owner get the same object rather than a new one.
        final ViewModel created = ViewModelKt.viewModel(TeacherSelectionViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);

        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        final TeacherSelectionViewModel viewModel = (TeacherSelectionViewModel) created;

        // The result is read through state.getValue() below, so each new uiState value makes this
        // function recompose.
        final State state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composerImpl, 8, 1);

        // Keyed on the constant Unit.INSTANCE, so TeacherSelectionLoader starts once when the
        // screen enters composition and is not restarted by recomposition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new TeacherSelectionLoader(viewModel, arg, null), composerImpl, 70);
        // Three CopyTeacherSelection objects share onCopy and state and differ only in the
        // trailing 0, 1 or 2. The back handler is always enabled and gets the 0 variant.
        BackHandlerKt.BackHandler(true, new CopyTeacherSelection(onCopy, state, 0), composerImpl, 0, 1);

        // Events from the content are cast to TeacherSelectionEvent before viewModel.handleEvent,
        // so any other object passed to onEvent throws a ClassCastException.
        TeacherSelectionContent( (TeacherSelectionState) state.getValue(), new CopyTeacherSelection(onCopy, state, 1),
                new CopyTeacherSelection(onCopy, state, 2), event -> { viewModel.handleEvent((TeacherSelectionEvent) event); return Unit.INSTANCE; }, composerImpl, 8);

        final ScopeUpdateScope scope = composerImpl.endRestartGroup();

        if (scope == null) {
            return;
        }
        scope.updateScope((c, f) -> { TeacherSelectionScreen(arg, model, navigator, onCopy, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }

    public static final void TeacherSelectionContent(final TeacherSelectionState state, final CopyTeacherSelection onToggleSelectionId, final CopyTeacherSelection onNavigateToAddTeacher, final Function1 onEvent, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");

        final Composer composerImpl = composer.startRestartGroup(1286127203);
        composerImpl.startReplaceGroup(-1719446556);

        // Remembered state of the selected tab, starting on the teaching staff tab
        Object remembered = composerImpl.rememberedValue();
        // Created only while the slot holds Composer.Empty, so later calls keep the previously
        // stored holder instead of resetting it.
        if (remembered == Composer.Companion.getEmpty()) {
            // Structural equality means that setting the state to an equal tab does not count as a
            // change.
            remembered = SnapshotStateKt.mutableStateOf(TeacherSelectionTabs.TeachingStaff, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(remembered);
        }
        final MutableState selectedTab = (MutableState) remembered;
        composerImpl.endReplaceGroup();

        // The header receives the selectedTab holder itself. The list lambda instead reads
        // selectedTab.getValue() each time it runs, so it shows whatever value the holder has at
        // that point.
        final Function2 headerContent = ComposableLambdaKt.rememberComposableLambda(-1109693627, true, (Function2<Composer, Integer, Unit>) (c, f) -> { TeacherSelectionSlots.TeacherSelectionHeader(state, onToggleSelectionId, selectedTab, c, 0); return Unit.INSTANCE; }, composerImpl, 54);

        final Function2 actionContent = ComposableLambdaKt.rememberComposableLambda(336887239, true, (Function2<Composer, Integer, Unit>) (c, f) -> { TeacherSelectionSlots.TeacherSelectionAction(onNavigateToAddTeacher, c, 0); return Unit.INSTANCE; }, composerImpl, 54);


        final Function3 listContent = ComposableLambdaKt.rememberComposableLambda(259088884, true,
                (Function3<Object, Composer, Integer, Unit>) (p, c, f) -> {
                        TeacherSelectionSlots.TeacherSelectionTabContent((TeacherSelectionTabs) selectedTab.getValue(), state, onEvent, c, 0); return Unit.INSTANCE;
                },
                composerImpl, 54
        );

        // Only isLoading and getError are read from state here; the rest of state reaches the
        // screen through the header and list slots.
        ApiScaffoldKt.ApiScaffold(state.isLoading(), false, state.getError(), null, null, false, false,
                headerContent, null, actionContent, null, null, listContent, composerImpl, 817889328, 390, 2424);

        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((c, f) -> { TeacherSelectionContent(state, onToggleSelectionId, onNavigateToAddTeacher, onEvent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
    }
}

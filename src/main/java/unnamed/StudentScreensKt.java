/*
 * Builds the student list screen: showStudentList resolves a Hilt-created StudentListViewModel
 * unless the caller passes one, collects its state, and shows a bottom sheet while students are
 * importing. It remembers navigation callbacks keyed on the navigator and passes them to
 * renderStudentListContent. That function sets up a file picker whose result becomes an
 * ImportStudents event, and fills ApiScaffold's top bar, bottom bar, empty and list slots. List
 * events and imports reach the view model through a single lambda that calls onEvent.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.components.sheets.ProgressBotomSheetKt;
import bb.centralclass.edu.destinations.AddStudentScreenDestination;
import bb.centralclass.edu.destinations.StudentDetailScreenDestination;
import bb.centralclass.edu.student.presentation.list.StudentListEvent;
import bb.centralclass.edu.student.presentation.list.StudentListState;
import bb.centralclass.edu.student.presentation.list.StudentListViewModel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.screen.StudentListSlots;

public abstract class StudentScreensKt {
    /**
     * Draws one StudentRow in its own restart group, so the row can recompose without its parent.
     */
    public static final void showStudentDetailSheet(Student student, Function0 actionCallback, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(student, "student");
        composer.startRestartGroup(-2137155276);
        StudentListSlots.StudentRow(student, actionCallback, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls this function again with the same student and callback, and
            // flags derived from i | 1.
            scope.updateScope((c, f) -> { showStudentDetailSheet(student, actionCallback, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void showStudentList(StudentListViewModel studentListViewModel, DestinationsNavigator addShiftNavigator, Composer composer, int i) {
        composer.startRestartGroup(554640697);
        // The 2 bit is forced on so that the skip test can match 18; only the navigator is
        // compared.
        int dirty = i | 2;
        // With no caller information about the navigator, the composer decides: 32 means changed,
        // 16 means unchanged.
        if ((i & 0x70) == 0) {
            dirty |= composer.changed(addShiftNavigator) ? 32 : 16;
        }
        // 0x5b keeps bits 1, 2, 8, 16 and 64, so the result is 18 (16 + 2) only when the navigator
        // is unchanged; with 32 the sum misses and the body runs.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 1 of i says the caller passed the view model and the defaults are still
            // valid, that instance is kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Composing the list outside any view-model store owner fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory dependencyScope = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is obtained through the owner's store, so the same owner returns
                // the same instance across recompositions.
                ViewModel resolved = ViewModelKt.viewModel(StudentListViewModel.class, owner, null, dependencyScope, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                studentListViewModel = (StudentListViewModel) resolved;
            }
            // Clears the view-model slot bits (0xe) because that argument now comes from the
            // defaults.
            int dirtyWithDefaults = dirty & ~0xe;
            composer.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(studentListViewModel.getState(), null, composer, 8, 1);
            // The sheet's visibility follows showImportingProgress in the collected state, and it
            // is redrawn on every state change.
            ProgressBotomSheetKt.ProgressBottomSheet(SizeKt.fillMaxWidth(Modifier.Companion, 1f), ((StudentListState) uiState.getValue()).getShowImportingProgress(), "Importing Students", "Hold on while we import your students, this may take a while", new ShowStudentImportProgressLambda(studentListViewModel), composer, 3462, 0);
            StudentListState studentListState = (StudentListState) uiState.getValue();
            composer.startReplaceGroup(2009510541);
            // Remembered callbacks are recreated when the navigator changes
            boolean navigatorChanged = (dirtyWithDefaults & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first composition finds the empty marker and creates the callback; after that,
            // only a changed navigator replaces it.
            if (navigatorChanged || remembered == empty) {
                remembered = (Function0<Unit>) () -> { addShiftNavigator.navigateUp(); return Unit.INSTANCE; };
                composer.updateRememberedValue(remembered);
            }
            Function0 navigateUp = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510610);
            Object remembered2 = composer.rememberedValue();
            if (navigatorChanged || remembered2 == empty) {
                // Opens the add-student destination with both arguments null, unlike editStudent
                // below, which passes the student id as the first argument.
                remembered2 = (Function0<Unit>) () -> { addShiftNavigator.navigate(AddStudentScreenDestination.INSTANCE.invoke(null, null), false, b -> Unit.INSTANCE); return Unit.INSTANCE; };
                composer.updateRememberedValue(remembered2);
            }
            Function0 addStudent = (Function0) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510879);
            Object remembered3 = composer.rememberedValue();
            if (navigatorChanged || remembered3 == empty) {
                // Takes the student id from the list and navigates to that student's detail route.
                remembered3 = (Function1<String, Unit>) id -> { addShiftNavigator.navigate(StudentDetailScreenDestination.INSTANCE.createRoute(id), false, b -> Unit.INSTANCE); return Unit.INSTANCE; };
                composer.updateRememberedValue(remembered3);
            }
            Function1 onClickStudent = (Function1) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510744);
            Object remembered4 = composer.rememberedValue();
            if (navigatorChanged || remembered4 == empty) {
                remembered4 = (Function1<String, Unit>) id -> { addShiftNavigator.navigate(AddStudentScreenDestination.INSTANCE.invoke(id, null), false, b -> Unit.INSTANCE); return Unit.INSTANCE; };
                composer.updateRememberedValue(remembered4);
            }
            Function1 editStudent = (Function1) remembered4;
            composer.endReplaceGroup();
            // Copied into a final local because studentListViewModel is reassigned above and a
            // Java lambda may capture only effectively final variables.
            final StudentListViewModel viewModel = studentListViewModel;
            // The event lambda casts every event to StudentListEvent before forwarding it, so any
            // other event type fails with a ClassCastException.
            renderStudentListContent(studentListState, navigateUp, addStudent, onClickStudent, editStudent, event -> { viewModel.onEvent((StudentListEvent) event); return Unit.INSTANCE; }, composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final StudentListViewModel restartViewModel = studentListViewModel;
            // Restarts with the view model actually used, so a restart does not resolve it again.
            scope.updateScope((c, f) -> { showStudentList(restartViewModel, addShiftNavigator, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Sets up the file picker and fills the ApiScaffold slots from the state and callbacks;
     * onImport carries both import requests and list events.
     */
    public static final void renderStudentListContent(StudentListState state, Function0 navigateUp, Function0 addStudent, Function1 onClickStudent, Function1 editStudent, Function1 onImport, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(addStudent, "addStudent");
        Intrinsics.checkNotNullParameter(onClickStudent, "onClickStudent");
        Intrinsics.checkNotNullParameter(editStudent, "editStudent");
        composer.startRestartGroup(1642592692);
        // The context is consumed from the composition locals so that the picker callback can show
        // toasts and copy files.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The GetContent launcher is remembered across recompositions, and its result goes to
        // ImportStudentsCallback, which forwards an ImportStudents event through onImport.
        ManagedActivityResultLauncher resultLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.GetContent(), new ImportStudentsCallback(context, onImport), composer, 8);
        // An empty student list becomes the scaffold's second argument.
        boolean isEmpty = state.getStudents().isEmpty();
        composer.startReplaceGroup(1252007570);
        // onImport's flag field is bits 0x70000. Example: 0 (unknown) asks composer.changed,
        // 0x20000 forces a rebuild, and 0x10000 or 0x30000 keep the remembered retry callback.
        boolean importChanged = (((i & 458752) ^ 196608) > 131072 && composer.changed(onImport)) || (i & 196608) == 131072;
        Object remembered = composer.rememberedValue();
        if (importChanged || remembered == Composer.Companion.getEmpty()) {
            // The retry callback wraps onImport, which is why it is rebuilt whenever onImport
            // changes.
            remembered = new LoadDataLambda(onImport);
            composer.updateRememberedValue(remembered);
        }
        Function0 onRetry = (Function0) remembered;
        composer.endReplaceGroup();
        // The top bar and empty content receive the picker launcher and context so that both can
        // start an import; the list items receive the edit, event and detail callbacks.
        ApiScaffoldKt.ApiScaffold(state.isLoading(), isEmpty, state.getError(), null, onRetry, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-483915246, true, (Function2<Composer, Integer, Unit>) (c, f) -> { StudentListSlots.StudentListTopBar(state, navigateUp, context, resultLauncher, c, 0); return Unit.INSTANCE; }, composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(497039568, true, (Function2<Composer, Integer, Unit>) (c, f) -> { StudentListSlots.StudentListBottomBar(state, addStudent, c, 0); return Unit.INSTANCE; }, composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(170284994, true, new StudentListEmptyContent(state, addStudent, context, resultLauncher), composer, 54), null, (Function3) ComposableLambdaKt.rememberComposableLambda(964421827, true, (Function3<Object, Composer, Integer, Unit>) (p, c, f) -> { StudentListSlots.StudentListItems(state, editStudent, onImport, onClickStudent, c, 0); return Unit.INSTANCE; }, composer, 54), composer, 817889280, 390, 2408);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope calls the function again with the same state and
            // callbacks.
            scope.updateScope((c, f) -> { renderStudentListContent(state, navigateUp, addStudent, onClickStudent, editStudent, onImport, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}

package unnamed;

import activityresult.ResultLauncher;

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
import bb.centralclass.edu.core.utils.ExtensionsKt;
import bb.centralclass.edu.student.presentation.list.StudentListState;
import bb.centralclass.edu.student.presentation.list.StudentListViewModel;

import app.sheet.StyledTextField;
import app.sheet.TimetableDetailContent;
import composelambda.ComposableLambdas;
import contracts.ResultContract;
import di.DestinationBuilder;
import functionrefs.NavigationCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import modifiers.ActionWrapper;
import navigator.AddShiftNavigator;
import runtime.ComposeSetters;
import scope.DependencyScope;
import app.screen.StudentListComposables;
import topbar.TopBarContent;
import vmowner.ViewModelOwnerLocals;
import vmresolve.ViewModelResolver;

public abstract class StudentScreensKt {
    /**
     * Student card whose click runs actionCallback; a null callback makes clickable false.
     */
    public static final void showStudentDetailSheet(Student student, Function0 actionCallback, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(student, "student");
        composer.startRestartGroup(-2137155276);
        Modifier companion = Modifier.Companion;
        boolean clickable = actionCallback != null;
        composer.startReplaceGroup(556481798);
        // Slot values for actionCallback in bits 0x70 of i, with bit 64 clear: 0 asks the
        // composer, 32 forces a new wrapper, and 16 or 48 keep the remembered one.
        boolean callbackChanged = (((i & 112) ^ 48) > 32 && composer.changed(actionCallback)) || (i & 48) == 32;
        Object remembered = composer.rememberedValue();
        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            // The wrapper is remembered even for a null callback; clickable is passed alongside it
            // to conditionalModifier.
            remembered = new ActionWrapper(3, actionCallback);
            composer.updateRememberedValue(remembered);
        }
        Function1 onClick = (Function1) remembered;
        composer.endReplaceGroup();
        Modifier modifier = ExtensionsKt.conditionalModifier(companion, clickable, onClick);
        StyledTextField.render(ComposableLambdas.composableLambda(-1392162414, true, new StudentContent(student, 0), composer), modifier, null, ComposableLambdas.composableLambda(634915413, true, new StudentContent(student, 1), composer), ComposableLambdas.composableLambda(1310608022, true, new StudentContent(student, 2), composer), null, null, 0.0f, 0.0f, composer, 27654, 484);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDelegate(i, 12, student, actionCallback));
        }
    }

    /**
     * Same shape as showAssignStudents without a target id. It resolves the view model when
     * needed, shows import progress and remembers navigation callbacks.
     */
    public static final void showStudentList(StudentListViewModel studentListViewModel, AddShiftNavigator addShiftNavigator, Composer composer, int i) {
        composer.startRestartGroup(554640697);
        int dirty = i | 2;
        if ((i & 0x70) == 0) {
            dirty |= composer.changed(addShiftNavigator) ? 32 : 16;
        }
        // 18 = 2 + 16: the view model slot is marked and the navigator is unchanged, so the body
        // can be skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, the passed view model is
            // kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composer);
                // With no owner there is no place for the view model, so composition stops here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                DependencyScope dependencyScope = DestinationBuilder.currentScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel resolved = ViewModelResolver.resolve(StudentListViewModel.class, owner, dependencyScope, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                studentListViewModel = (StudentListViewModel) resolved;
            }
            // Clears the view model bits in either branch, because its value is settled by the
            // defaults block.
            int dirtyWithDefaults = dirty & ~0xe;
            composer.endDefaults();
            State uiState = ComposeSetters.collectAsState(studentListViewModel.uiState, composer, 8);
            // The sheet follows isImporting from the current state; its texts are fixed.
            ProgressBotomSheetKt.ProgressBottomSheet(androidx.compose.foundation.layout.c_2.a, ((StudentListState) uiState.getValue()).isImporting, "Importing Students", "Hold on while we import your students, this may take a while", new ShowStudentImportProgressLambda(studentListViewModel), composer, 3462, 0);
            StudentListState studentListState = (StudentListState) uiState.getValue();
            composer.startReplaceGroup(2009510541);
            // Remembered callbacks are recreated when the navigator changes
            boolean navigatorChanged = (dirtyWithDefaults & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navigatorChanged || remembered == empty) {
                remembered = new NavigationAction(addShiftNavigator, 20);
                composer.updateRememberedValue(remembered);
            }
            Function0 navigateUp = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510610);
            Object remembered2 = composer.rememberedValue();
            if (navigatorChanged || remembered2 == empty) {
                remembered2 = new NavigationAction(addShiftNavigator, 21);
                composer.updateRememberedValue(remembered2);
            }
            Function0 addStudent = (Function0) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510879);
            Object remembered3 = composer.rememberedValue();
            // These student callbacks are keyed on the navigator only, like the two above.
            if (navigatorChanged || remembered3 == empty) {
                remembered3 = new DestinationNavigator(addShiftNavigator, 7);
                composer.updateRememberedValue(remembered3);
            }
            Function1 onClickStudent = (Function1) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009510744);
            Object remembered4 = composer.rememberedValue();
            if (navigatorChanged || remembered4 == empty) {
                remembered4 = new DestinationNavigator(addShiftNavigator, 8);
                composer.updateRememberedValue(remembered4);
            }
            Function1 editStudent = (Function1) remembered4;
            composer.endReplaceGroup();
            // The import callback is created fresh on each composition and is not remembered.
            renderStudentListContent(studentListState, navigateUp, addStudent, onClickStudent, editStudent, new NavigationCallback(22, studentListViewModel), composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart re-runs this function with the view model in use and the original flags.
            scope.updateScope(new ComposableDelegate(i, 13, studentListViewModel, addShiftNavigator));
        }
    }

    /**
     * Screen body: the list state drives ApiScaffold's loading, empty and error display, and the
     * context and launcher feed the top bar and empty content.
     */
    public static final void renderStudentListContent(StudentListState state, Function0 navigateUp, Function0 addStudent, Function1 onClickStudent, Function1 editStudent, NavigationCallback onImport, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(addStudent, "addStudent");
        Intrinsics.checkNotNullParameter(onClickStudent, "onClickStudent");
        Intrinsics.checkNotNullParameter(editStudent, "editStudent");
        composer.startRestartGroup(1642592692);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ResultLauncher resultLauncher = com.bumptech.glide.d_2.Z(new ResultContract(0), new ImportStudentsCallback(context, onImport), composer, 8);
        // An empty student list is passed as ApiScaffold's empty flag.
        boolean isEmpty = state.students.isEmpty();
        composer.startReplaceGroup(1252007570);
        // The same slot rule for onImport in bits 0x70000 of i: 0 asks the composer, 0x20000
        // (131072) forces a new retry action, and 0x10000 or 0x30000 keep the old one.
        boolean importChanged = (((i & 458752) ^ 196608) > 131072 && composer.changed(onImport)) || (i & 196608) == 131072;
        Object remembered = composer.rememberedValue();
        if (importChanged || remembered == Composer.Companion.getEmpty()) {
            // Retry goes through onImport, the same event callback the import uses.
            remembered = new LoadDataLambda(onImport);
            composer.updateRememberedValue(remembered);
        }
        Function0 onRetry = (Function0) remembered;
        composer.endReplaceGroup();
        ApiScaffoldKt.ApiScaffold(state.isLoading, isEmpty, state.error, null, onRetry, false, false, ComposableLambdas.composableLambda(-483915246, true, new TopBarContent(navigateUp, state, context, resultLauncher, 3), composer), null, ComposableLambdas.composableLambda(497039568, true, new TimetableDetailContent(state, 2, addStudent), composer), ComposableLambdas.composableLambda(170284994, true, new StudentListEmptyContent(state, addStudent, context, resultLauncher), composer), null, ComposableLambdas.composableLambda(964421827, true, new StudentListComposables(state, editStudent, onImport, onClickStudent, 2), composer), composer, 817889280, 390, 2408);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDispatchLambda(state, navigateUp, addStudent, onClickStudent, editStudent, onImport, i));
        }
    }
}

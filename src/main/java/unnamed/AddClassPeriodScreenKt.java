/*
 * Builds the add-class-period screen: AddClassPeriodScreen resolves an AddClassPeriodViewModel and
 * reads its uiState. It starts LoadClassPeriodEffect with the class, timetable and period ids,
 * ties submitSuccess to a navigator-bound handler and shows the assign-subject-teacher sheet. It
 * then hands the state to AddClassPeriodContent, which fills the ApiScaffold slots. Each callback
 * handed down wraps either the resolved view model or the navigator. Both functions finish by
 * storing a restart lambda, built from their own arguments, on the scope returned by u() when that
 * scope is non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodState;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AssignSubjectTeacherSheetKt;

public abstract class AddClassPeriodScreenKt {
    public static final void AddClassPeriodScreen(String classId, String periodId, String timetableId, AddClassPeriodViewModel addClassPeriodViewModel, c8.b_2 navigator, Composer composer, int changed) {
        int dirty;
        AddClassPeriodViewModel addClassPeriodViewModel2;
        AddClassPeriodViewModel addClassPeriodViewModel3;
        int flags;
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1906096895);
        // Each argument owns a group of bits in changed. When the caller left classId's group
        // empty, the result of f(classId) picks 4 or 2. periodId (32/16), timetableId (256/128)
        // and navigator (16384/8192) are filled the same way.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(classId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(periodId) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.f(timetableId) ? 256 : 128;
        }
        // The model's group is set to 1024 whatever model is passed. -7169 is ~7168, so the later
        // flags &= -7169 clears bits 1024, 2048 and 4096 again.
        int dirtyWithModel = dirty | 1024;
        if ((changed & 57344) == 0) {
            flags = dirtyWithModel | (composerImpl.f(navigator) ? 16384 : 8192);
            addClassPeriodViewModel2 = addClassPeriodViewModel;
        } else {
            addClassPeriodViewModel2 = addClassPeriodViewModel;
            flags = dirtyWithModel;
        }
        // The body is skipped only when the masked flags equal 9362 (2 + 16 + 128 + 1024 + 8192)
        // and B() returns true. That means classId, periodId, timetableId and navigator each got
        // the lower value. Any other pattern runs the body.
        if ((46811 & flags) != 9362 || !composerImpl.B()) {
            composerImpl.Q();
            // When bit 1 of changed is clear or A() returns true, the model argument is ignored
            // and a model is fetched from the current ViewModelStoreOwner; otherwise the argument
            // is kept.
            if ((changed & 1) == 0 || composerImpl.A()) {
                composerImpl.V(1890788296);
                androidx.lifecycle.c0_2 owner = b2.b_2.a(composerImpl);
                // There is no fallback owner, so without a ViewModelStoreOwner the screen throws
                // here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                // Owners that are androidx.lifecycle.j supply their own creation extras; any other
                // owner gets a2.a_2.r.
                D3.a_2 defaultCreationExtras = owner instanceof androidx.lifecycle.j ? ((androidx.lifecycle.j) owner).e() : a2.a_2.r;
                androidx.lifecycle.W_2 viewModel = C4.h_2.N(AddClassPeriodViewModel.class, owner, factory, defaultCreationExtras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                flags &= -7169;
                addClassPeriodViewModel2 = (AddClassPeriodViewModel) viewModel;
                addClassPeriodViewModel3 = addClassPeriodViewModel2;
            } else {
                composerImpl.O();
                flags &= -7169;
                addClassPeriodViewModel3 = addClassPeriodViewModel2;
            }
            composerImpl.s();
            U.Q0_2 state = U.d_2.x(addClassPeriodViewModel3.uiState, composerImpl, 8);
            U.d_2.f(composerImpl, v9.A_2.a, new LoadClassPeriodEffect(classId, addClassPeriodViewModel3, timetableId, periodId, null));
            G8.e_2 addClassPeriodSuccess = ((AddClassPeriodState) state.getValue()).submitSuccess;
            AddClassPeriodConsumeSuccess action = new AddClassPeriodConsumeSuccess(addClassPeriodViewModel3);
            composerImpl.U(-1869129920);
            // Only a changed navigator forces new remembered callbacks
            int navigatorFlags = flags & 57344;
            boolean navigatorChanged = navigatorFlags == 16384;
            Object successHandler = composerImpl.K();
            U.Q empty = U.l_2.a;
            // The stored SyncCoroutine is reused unless navigatorChanged is true or the slot still
            // holds the U.l_2.a marker; in that case a new one is written back with e0.
            if (navigatorChanged || successHandler == empty) {
                successHandler = new SyncCoroutine(navigator, null);
                composerImpl.e0(successHandler);
            }
            composerImpl.r(false);
            com.bumptech.glide.c_2.d(addClassPeriodSuccess, action, (J9.k_2) successHandler, composerImpl, 512);
            DropdownItem subject = ((AddClassPeriodState) state.getValue()).formData.subject;
            String subjectLabel;
            // A missing subject and a subject with a null label both give an empty string. The
            // teacher id passed to the sheet is null when no teacher is set.
            if (subject == null || (subjectLabel = subject.label) == null) {
                subjectLabel = "";
            }
            Teacher teacher = ((AddClassPeriodState) state.getValue()).formData.teacher;
            AssignSubjectTeacherSheetKt.AssignSubjectTeacherSheet(((AddClassPeriodState) state.getValue()).showAssignSubjectTeacherSheet, ((AddClassPeriodState) state.getValue()).className, ((AddClassPeriodState) state.getValue()).periodName, subjectLabel, ((AddClassPeriodState) state.getValue()).formData.isTeacherAssignable, new AddClassPeriodAssignTeacher(addClassPeriodViewModel3), new AssignTeacherIdAction(addClassPeriodViewModel3), ((AddClassPeriodState) state.getValue()).teachers, teacher != null ? teacher.id : null, new HideAssignSubjectTeacherSheetAction(addClassPeriodViewModel3), new DismissAssignTeacherSheetAction(addClassPeriodViewModel3), composerImpl, 16777216, 0);
            AddClassPeriodState addClassPeriodState = (AddClassPeriodState) state.getValue();
            composerImpl.U(-1869128916);
            // This repeats the navigatorChanged test, so the NavigationAction is rebuilt under the
            // same condition as the success handler.
            boolean navigatorChanged2 = navigatorFlags == 16384;
            Object navigateUpCallback = composerImpl.K();
            if (navigatorChanged2 || navigateUpCallback == empty) {
                navigateUpCallback = new NavigationAction(navigator, 0);
                composerImpl.e0(navigateUpCallback);
            }
            J9.a_2 clickCallback = (J9.a_2) navigateUpCallback;
            composerImpl.r(false);
            ScreenEventDispatchLambda eventDispatchLambda = new ScreenEventDispatchLambda(0, addClassPeriodViewModel3);
            // Copying the resolved model back makes the restart lambda capture the model actually
            // used rather than the original argument.
            addClassPeriodViewModel2 = addClassPeriodViewModel3;
            AddClassPeriodContent(addClassPeriodState, clickCallback, eventDispatchLambda, composerImpl, 8);
        } else {
            composerImpl.O();
        }
        U.l0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda gets the caller's original changed value, not the computed flags.
            scope.d = new ComposeScreenLambda(classId, periodId, timetableId, addClassPeriodViewModel2, navigator, changed, 0);
        }
    }

    public static final void AddClassPeriodContent(AddClassPeriodState state, J9.a_2 navigateUp, ScreenEventDispatchLambda onEvent, Composer composer, int changed) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-1114907363);
        // ScreenContent with tag 0 gets navigateUp and with tag 1 gets onEvent. The trailing slot
        // uses the shared ComposableSingletons4.lambdaNoIcon, and AddClassPeriodFormContent gets
        // state and onEvent.
        c0.a_2 navigateUpContent = c0.b_2.c(-399995393, true, new ScreenContent(state, 0, navigateUp), composerImpl);
        c0.a_2 eventContent = c0.b_2.c(998958209, true, new ScreenContent(state, 1, onEvent), composerImpl);
        c0.a_2 traillingComposable = ComposableSingletons4.lambdaNoIcon;
        c0.a_2 optionComposable = c0.b_2.c(847757998, true, new AddClassPeriodFormContent(state, onEvent), composerImpl);
        // Only isLoading and error are read from state directly here; every other field reaches
        // the scaffold through the slot lambdas.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.error, null, null, false, false, navigateUpContent, null, eventContent, traillingComposable, null, optionComposable, composerImpl, 817889328, 390, 2424);
        U.l0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ContentRestartLambda(state, navigateUp, onEvent, changed, 0);
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.leave.presentation.detail.AssignClassTeacherSheetKt;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailEvent;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import bb.centralclass.edu.leave.presentation.detail.RejectLeaveConfirmationSheetKt;
import bb.centralclass.edu.leave.presentation.detail.StudentProfileSheetKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

public abstract class LeaveDetailScreenKt {
    /**
     * Composable for a leave's detail screen. The model argument is used only when the caller's
     * flags allow it. Otherwise the view model is looked up from the current ViewModelStoreOwner.
     */
    public static final void LeaveDetailScreen(String leaveId, LeaveDetailViewModel model, DestinationsNavigator navigator, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2015463453);
        // Bits 1-3 (mask 14) hold leaveId's state: 4 when composerImpl.f reports a change, else 2.
        // Bit 4 (16) is always set for the model slot.
        int i2 = ((i & 14) == 0 ? (composerImpl.changed(leaveId) ? 4 : 2) | i : i) | 16;
        // Bits 7-9 (mask 896) hold navigator's state: 256 when composerImpl.f reports a change,
        // 128 otherwise.
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(navigator) ? 256 : 128;
        }
        LeaveDetailViewModel leaveDetailViewModel;
        // 731 is 0b1011011011 and 146 is 2 + 16 + 128. So this matches only when all three
        // parameter slots hold their lower state.
        if ((i2 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            leaveDetailViewModel = model;
        } else {
            composerImpl.startDefaults();
            int i3;
            // When bit 0 of i is set and composerImpl.getDefaultsInvalid() is false, the caller's model is kept and
            // no lookup is done.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -113 is ~112. It clears bits 4-6, the model slot, and leaves navigator's bits
                // 7-9 intact.
                i3 = i2 & -113;
                leaveDetailViewModel = model;
            } else {
                // Obtain the view model from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    // Without an owner there is nowhere to get the view model from, so composition
                    // stops here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that offer no default creation extras fall back to one fixed shared
                // value.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel orSet = ViewModelKt.viewModel(LeaveDetailViewModel.class, owner, null, factory, extras, composerImpl, 36936, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                leaveDetailViewModel = (LeaveDetailViewModel) orSet;
                i3 = i2 & -113;
            }
            composerImpl.endDefaults();
            // Every read below goes through this holder again rather than using one cached state.
            State uiState = SnapshotStateKt.collectAsState(leaveDetailViewModel.getUiState(), null, composerImpl, 8, 1);
            // The key is the same static value on every pass. leaveId goes to the coroutine but is
            // not part of the key.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadLeaveDataCoroutine(leaveDetailViewModel, leaveId, null), composerImpl, 0);
            RejectLeaveConfirmationSheetKt.RejectLeaveConfirmationSheet(((LeaveDetailState) uiState.getValue()).showRejectConfirmationSheet, new RejectLeaveHandler(leaveDetailViewModel), new SetLeaveSheetVisibleLambda(leaveDetailViewModel), composerImpl, 0);
            composerImpl.startReplaceGroup(313559893);
            LeaveDetailState.LeaveDetail leaveDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
            // The student profile sheet is shown only when the loaded detail carries a student.
            // Leaves without one skip it entirely.
            if ((leaveDetail != null ? leaveDetail.student : null) != null) {
                boolean showStudentProfileSheet = ((LeaveDetailState) uiState.getValue()).showStudentProfileSheet;
                LeaveDetailState.LeaveDetail currentDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
                // The detail is read from state a second time, so both it and its student are
                // checked again before use.
                Intrinsics.checkNotNull(currentDetail);
                Student student = currentDetail.student;
                Intrinsics.checkNotNull(student);
                StudentProfileSheetKt.StudentProfileSheet(showStudentProfileSheet, student, new ShowStudentProfileLambda(leaveDetailViewModel), composerImpl, 14183872);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(313560446);
            // The assign sheet needs loaded detail but not a teacher. A missing teacher, class or
            // email becomes "".
            if (((LeaveDetailState) uiState.getValue()).leaveDetail != null) {
                boolean showAssignSheet = ((LeaveDetailState) uiState.getValue()).showAssignClassTeacherSheet;
                LeaveDetailState.LeaveDetail assignDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
                String teacherEmail = "";
                Teacher teacher;
                String teacherClass;
                if (assignDetail == null || (teacher = assignDetail.teacher) == null || (teacherClass = teacher.getClassx()) == null) {
                    teacherClass = "";
                }
                LeaveDetailState.LeaveDetail emailDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
                if (emailDetail != null) {
                    Teacher emailTeacher = emailDetail.teacher;
                    if (emailTeacher != null) {
                        String email = emailTeacher.getEmail();
                        if (email != null) {
                            teacherEmail = email;
                        }
                    }
                }
                AssignClassTeacherSheetKt.AssignClassTeacherSheet(showAssignSheet, teacherClass, teacherEmail, ((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.findTemporaryClassTeacher, new AssignClassTeacherToggleHandler(leaveDetailViewModel), new AssignClassTeacherHandler(leaveDetailViewModel), ((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.teachers, java.util.Objects.toString(((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.assignedTeacherId, ""), new ApproveLeaveAction(leaveDetailViewModel), new HideAssignClassTeacherSheet(leaveDetailViewModel), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            LeaveDetailState state = (LeaveDetailState) uiState.getValue();
            composerImpl.startReplaceGroup(313561665);
            // i3 kept bits 7-9 of i2, so a value of 256 here means navigator was reported as
            // changed.
            int navigatorFlags = i3 & 896;
            boolean f = navigatorFlags == 256;
            Object rememberedNavigateUp = composerImpl.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            // The callback is rebuilt on the first pass, when the slot still holds the marker, or
            // when navigator changed. Otherwise the remembered one is reused.
            if (f || rememberedNavigateUp == marker) {
                rememberedNavigateUp = new NavigationAction(navigator, 12);
                composerImpl.updateRememberedValue(rememberedNavigateUp);
            }
            Function0 navigateUp = (Function0) rememberedNavigateUp;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(313561874);
            boolean f2 = navigatorFlags == 256;
            Object rememberedStudentProfile = composerImpl.rememberedValue();
            if (f2 || rememberedStudentProfile == marker) {
                // The student and staff callbacks differ only in id: 3 goes to the third slot and
                // 4 to the fourth.
                rememberedStudentProfile = new DestinationNavigator(navigator, 3);
                composerImpl.updateRememberedValue(rememberedStudentProfile);
            }
            Function1 showStudentProfile = (Function1) rememberedStudentProfile;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(313561740);
            boolean f3 = navigatorFlags == 256;
            Object rememberedStaffProfile = composerImpl.rememberedValue();
            if (f3 || rememberedStaffProfile == marker) {
                rememberedStaffProfile = new DestinationNavigator(navigator, 4);
                composerImpl.updateRememberedValue(rememberedStaffProfile);
            }
            Function1 showStaffProfile = (Function1) rememberedStaffProfile;
            composerImpl.endReplaceGroup();
            final LeaveDetailViewModel onEventTarget = leaveDetailViewModel;
            LeaveDetailContent(state, navigateUp, showStudentProfile, showStaffProfile, (Function1<LeaveDetailEvent, Unit>) event -> { onEventTarget.onEvent(event); return Unit.INSTANCE; }, composerImpl, 8);
        }
        ScopeUpdateScope updateHolder = composerImpl.endRestartGroup();
        if (updateHolder != null) {
            // Captures the original flags i, not the computed i2, together with the same three
            // arguments.
            updateHolder.updateScope(new ComposableActionLambda(leaveId, leaveDetailViewModel, navigator, i, 20));
        }
    }

    /**
     * Renders the detail through ApiScaffold, driven by state.isLoading and state.loadingError.
     * The three composable blocks receive navigateUp, the decision buttons with onEvent, and the
     * body.
     */
    public static final void LeaveDetailContent(LeaveDetailState state, Function0 navigateUp, Function1 showStudentProfile, Function1 showStaffProfile, Function1 onEvent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Intrinsics.checkNotNullParameter(showStudentProfile, "showStudentProfile");
        Intrinsics.checkNotNullParameter(showStaffProfile, "showStaffProfile");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1853569849);
        // The Context comes from the composition here and is passed only to the body block.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, null, state.loadingError, null, false, false, ComposableLambdaKt.rememberComposableLambda(-1226536681, true, new EmptyStateLambda(3, navigateUp), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(1745251669, true, new LeaveDecisionButtons(state, onEvent), composerImpl, 54), ButtonShape.defaultContent, null, ComposableLambdaKt.rememberComposableLambda(-483598072, true, new LeaveDetailContent(state.leaveDetail, state, showStudentProfile, showStaffProfile, context), composerImpl, 54), composerImpl, 817889328, 390, 2420);
        ScopeUpdateScope updateHolder = composerImpl.endRestartGroup();
        if (updateHolder != null) {
            // Id 3 routes back into LeaveDetailContent in ComposeScreenLambda with these same five
            // values.
            updateHolder.updateScope(new ComposeScreenLambda(state, navigateUp, showStudentProfile, showStaffProfile, onEvent, i, 3));
        }
    }
}

/*
 * Shows the leave-detail screen: LeaveDetailScreen resolves a LeaveDetailViewModel, collects its
 * uiState, launches LoadLeaveDataCoroutine for leaveId, and composes three sheets driven by flags
 * in that state before delegating the page to LeaveDetailContent. The sheets reach the view model
 * only through small handler objects built around it, while navigation callbacks are built from
 * the navigator and remembered in the composer. LeaveDetailContent draws the scaffold with loading
 * and error taken straight from the state.
 */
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
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import bb.centralclass.edu.leave.presentation.detail.RejectLeaveConfirmationSheetKt;
import bb.centralclass.edu.leave.presentation.detail.StudentProfileSheetKt;

public abstract class LeaveDetailScreenKt {
    public static final void LeaveDetailScreen(String leaveId, LeaveDetailViewModel model, c8.b_2 navigator, Composer composer, int i) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-2015463453);
        // If bits under mask 14 of i are clear, 4 or 2 is chosen by composerImpl.f(leaveId); 16 is
        // then always added for the model slot. Example: i = 0 with f true gives 4 | 16 = 20.
        int i2 = ((i & 14) == 0 ? (composerImpl.f(leaveId) ? 4 : 2) | i : i) | 16;
        // The navigator slot uses mask 896 the same way, adding 256 or 128 only when the caller
        // left those bits clear.
        if ((i & 896) == 0) {
            i2 |= composerImpl.f(navigator) ? 256 : 128;
        }
        LeaveDetailViewModel leaveDetailViewModel;
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9; the test passes only with bits 1, 4 and 7
        // set and the rest clear, e.g. 2 | 16 | 128 = 146, together with composerImpl.B() true,
        // and then the passed model is kept.
        if ((i2 & 731) == 146 && composerImpl.B()) {
            composerImpl.O();
            leaveDetailViewModel = model;
        } else {
            composerImpl.Q();
            int i3;
            if ((i & 1) != 0 && !composerImpl.A()) {
                composerImpl.O();
                // -113 is ~112, clearing the values 16, 32 and 64 of the model slot before i3 is
                // used for the navigator test.
                i3 = i2 & -113;
                leaveDetailViewModel = model;
            } else {
                // Obtain the view model from the current ViewModelStoreOwner
                composerImpl.V(1890788296);
                // Without an owner the view model cannot be looked up, so the call stops with
                // IllegalStateException.
                ViewModelStoreOwner owner = b2.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                B8.f_2 factory = Q9.H_2.x(owner, composerImpl);
                composerImpl.V(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, otherwise a2.a_2.r is used.
                D3.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : a2.a_2.r;
                // The view model is looked up by class, so this branch ignores the model argument
                // and uses whatever C4.h_2.N returns for this owner.
                ViewModel orSet = C4.h_2.N(LeaveDetailViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                leaveDetailViewModel = (LeaveDetailViewModel) orSet;
                i3 = i2 & -113;
            }
            composerImpl.s();
            U.Q0_2 uiState = U.d_2.x(leaveDetailViewModel.uiState, composerImpl, 8);
            // LoadLeaveDataCoroutine gets the view model and leaveId; the key passed with it is
            // the constant v9.A_2.a, not leaveId.
            U.d_2.f(composerImpl, v9.A_2.a, new LoadLeaveDataCoroutine(leaveDetailViewModel, leaveId, null));
            RejectLeaveConfirmationSheetKt.RejectLeaveConfirmationSheet(((LeaveDetailState) uiState.getValue()).showRejectConfirmationSheet, new RejectLeaveHandler(leaveDetailViewModel), new SetLeaveSheetVisibleLambda(leaveDetailViewModel), composerImpl, 0);
            composerImpl.U(313559893);
            LeaveDetailState.LeaveDetail leaveDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
            // The student sheet takes a Student, so it is composed only when leaveDetail and its
            // student are both non-null.
            if ((leaveDetail != null ? leaveDetail.student : null) != null) {
                boolean showStudentProfileSheet = ((LeaveDetailState) uiState.getValue()).showStudentProfileSheet;
                LeaveDetailState.LeaveDetail currentDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
                K9.l_2.c(currentDetail);
                Student student = currentDetail.student;
                K9.l_2.c(student);
                StudentProfileSheetKt.StudentProfileSheet(showStudentProfileSheet, student, new ShowStudentProfileLambda(leaveDetailViewModel), composerImpl, 14183872);
            }
            composerImpl.r(false);
            composerImpl.U(313560446);
            // The assign sheet is composed only when leaveDetail is non-null; the teacher's class
            // and email may still be missing and then become empty strings.
            if (((LeaveDetailState) uiState.getValue()).leaveDetail != null) {
                boolean showAssignSheet = ((LeaveDetailState) uiState.getValue()).showAssignClassTeacherSheet;
                LeaveDetailState.LeaveDetail assignDetail = ((LeaveDetailState) uiState.getValue()).leaveDetail;
                String teacherEmail = "";
                Teacher teacher;
                String teacherClass;
                if (assignDetail == null || (teacher = assignDetail.teacher) == null || (teacherClass = teacher.classX) == null) {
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
                // Teachers, selected ids and search query all come from
                // classTeacherSelectionState; approving and hiding use separate handlers around
                // the same view model.
                AssignClassTeacherSheetKt.assignClassTeacherSheet(showAssignSheet, teacherClass, teacherEmail, ((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.teachers, new AssignClassTeacherToggleHandler(leaveDetailViewModel), new AssignClassTeacherHandler(leaveDetailViewModel), ((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.selectedTeacherIds, ((LeaveDetailState) uiState.getValue()).classTeacherSelectionState.searchQuery, new ApproveLeaveAction(leaveDetailViewModel), new HideAssignClassTeacherSheet(leaveDetailViewModel), composerImpl, 2097152);
            }
            composerImpl.r(false);
            LeaveDetailState state = (LeaveDetailState) uiState.getValue();
            composerImpl.U(313561665);
            // navigatorFlags is 256 when bit 256 is set and 128 clear; each of the three callbacks
            // below is rebuilt then, or when the stored value is the marker U.l_2.a, and reused
            // otherwise.
            int navigatorFlags = i3 & 896;
            boolean f = navigatorFlags == 256;
            Object rememberedNavigateUp = composerImpl.K();
            U.Q marker = U.l_2.a;
            if (f || rememberedNavigateUp == marker) {
                // NavigationAction with id 12 becomes navigateUp; DestinationNavigator ids 3 and 4
                // below become the student and staff profile callbacks.
                rememberedNavigateUp = new NavigationAction(navigator, 12);
                composerImpl.e0(rememberedNavigateUp);
            }
            J9.a_2 navigateUp = (J9.a_2) rememberedNavigateUp;
            composerImpl.r(false);
            composerImpl.U(313561874);
            boolean f2 = navigatorFlags == 256;
            Object rememberedStudentProfile = composerImpl.K();
            if (f2 || rememberedStudentProfile == marker) {
                rememberedStudentProfile = new DestinationNavigator(navigator, 3);
                composerImpl.e0(rememberedStudentProfile);
            }
            J9.k_2 showStudentProfile = (J9.k_2) rememberedStudentProfile;
            composerImpl.r(false);
            composerImpl.U(313561740);
            boolean f3 = navigatorFlags == 256;
            Object rememberedStaffProfile = composerImpl.K();
            if (f3 || rememberedStaffProfile == marker) {
                rememberedStaffProfile = new DestinationNavigator(navigator, 4);
                composerImpl.e0(rememberedStaffProfile);
            }
            J9.k_2 showStaffProfile = (J9.k_2) rememberedStaffProfile;
            composerImpl.r(false);
            // onEvent is a new K9.E_2 around the view model on each pass; unlike the three
            // callbacks above it is not remembered.
            LeaveDetailContent(state, navigateUp, showStudentProfile, showStaffProfile, new K9.E_2(6, leaveDetailViewModel), composerImpl, 8);
        }
        U.l0_2 updateHolder = composerImpl.u();
        if (updateHolder != null) {
            // Stores a ComposableActionLambda holding leaveId, the resolved view model, the
            // navigator and flags i, with id 20.
            updateHolder.d = new ComposableActionLambda(leaveId, leaveDetailViewModel, navigator, i, 20);
        }
    }

    public static final void LeaveDetailContent(LeaveDetailState state, J9.a_2 navigateUp, J9.k_2 showStudentProfile, J9.k_2 showStaffProfile, K9.E_2 onEvent, Composer composer, int i) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(showStudentProfile, "showStudentProfile");
        K9.l_2.f(showStaffProfile, "showStaffProfile");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1853569849);
        // The Android Context is read here only to be passed into LeaveDetailBody.
        Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
        // Three c0.b_2.c wrappers, keyed -1226536681, 1745251669 and -483598072, carry an
        // EmptyStateLambda around navigateUp, the decision buttons built from state and onEvent,
        // and the body built from leaveDetail with both profile callbacks.
        ApiScaffoldKt.ApiScaffold(state.isLoading, false, null, state.loadingError, null, false, false, c0.b_2.c(-1226536681, true, new EmptyStateLambda(3, navigateUp), composerImpl), null, c0.b_2.c(1745251669, true, new LeaveDecisionButtons(state, onEvent), composerImpl), ButtonShape.defaultContent, null, c0.b_2.c(-483598072, true, new LeaveDetailBody(state.leaveDetail, state, showStudentProfile, showStaffProfile, context), composerImpl), composerImpl, 817889328, 390, 2420);
        U.l0_2 updateHolder = composerImpl.u();
        if (updateHolder != null) {
            // ComposeScreenLambda id 3 calls LeaveDetailContent again with these five arguments
            // and U.d_2.Y(i | 1).
            updateHolder.d = new ComposeScreenLambda(state, navigateUp, showStudentProfile, showStaffProfile, onEvent, i, 3);
        }
    }
}

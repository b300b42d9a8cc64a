/*
 * Holds the leave list screen state in one flow and updates it from three sources: repository
 * leave flows, a load routine and tab-change events. The init block starts collectors that copy
 * each repository leave flow into its own state field, then fires the first load. The load picks a
 * tab layout from the profile's attendance type, requests my leaves, and then requests admin or
 * class-teacher leaves. Each fetch result is checked only for errors, so the lists reach the state
 * only through those collectors.
 */
package bb.centralclass.edu.leave.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.home.data.repository.ProfileRepository
import bb.centralclass.edu.home.domain.AttendanceStaffType
import bb.centralclass.edu.leave.data.repository.LeaveRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AdminTabsState
import unnamed.ClassTeacherTabsState
import unnamed.LeaveListFilter
import unnamed.LeaveListSection
import unnamed.StaffsDestination

class LeaveListScreenViewModel(
    val leaveRepository: LeaveRepository,
    toastService: ToastService,
    val profileRepository: ProfileRepository,
    val localStorage: LocalStorage,
) : ViewModel() {
    /**
     * Every update reads the current value and writes a copy with one or two fields changed, so
     * updates never reset the fields they leave out.
     */
    private val mutableState = MutableStateFlow(LeaveListScreenState())
    val uiState: StateFlow<LeaveListScreenState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest keeps each collector running for the ViewModel's lifetime, so any
            // later repository emission also shows up in the state.
            leaveRepository.myLeavesFlow.collectLatest { leaves ->
                mutableState.value = mutableState.value.copy(leaves = leaves)
            }
        }
        viewModelScope.launch {
            leaveRepository.teacherLeavesFlow.collectLatest { teacherLeaves ->
                mutableState.value = mutableState.value.copy(teacherLeaves = teacherLeaves)
            }
        }
        viewModelScope.launch {
            leaveRepository.adminLeavesFlow.collectLatest { adminLeaves ->
                mutableState.value = mutableState.value.copy(adminLeaves = adminLeaves)
            }
        }
        // Starts the first load as soon as the ViewModel is created, after the collectors are
        // launched.
        onEvent(LeaveListScreenEvent.LoadData)
    }

    fun onEvent(event: LeaveListScreenEvent) {
        when (event) {
            LeaveListScreenEvent.LoadData -> {
                viewModelScope.launch {
                    mutableState.value = mutableState.value.copy(isLoading = true, loadingError = null)
                    // Reads the profile once instead of collecting it, so a profile that arrives
                    // after this point does not trigger another load.
                    val profileEvent = profileRepository.profile.value

                    // With no profile or no type, leaveVariant and hasApplyLeavePermission keep
                    // their previous values.
                    profileEvent?.type?.let { type ->
                        mutableState.value = mutableState.value.copy(
                            leaveVariant = when (type) {
                                AttendanceStaffType.Normal -> StaffsDestination.INSTANCE
                                // Admins get every filter as a tab, with Decisions selected first.
                                AttendanceStaffType.Admin -> AdminTabsState(
                                    LeaveListFilter.entries,
                                    LeaveListFilter.Decisions
                                )
                                // Class teachers get every section as a tab, with Students
                                // selected first.
                                AttendanceStaffType.ClassTeacher -> ClassTeacherTabsState(
                                    LeaveListSection.entries,
                                    LeaveListSection.Students
                                )
                            },
                            hasApplyLeavePermission = localStorage.hasPermission(InstitutePermission.APPLY_LEAVE)
                        )
                    }

                    // This runs for every attendance type, including when the profile is missing.
                    // A failed fetch sets the error message.
                    val myLeavesResult = leaveRepository.getMyLeaves()
                    if (myLeavesResult is ApiResponse.Error) {
                        mutableState.value = mutableState.value.copy(
                            loadingError = myLeavesResult.errorMessage()
                        )
                    }

                    // A missing profile or type falls into the empty branch, as Normal does, so
                    // only my leaves are requested.
                    when (profileEvent?.type) {
                        AttendanceStaffType.Admin -> {
                            val result = leaveRepository.getAdminLeaves()
                            // This overwrites any error from the my-leaves call, so if both calls
                            // fail only the admin message is shown.
                            if (result is ApiResponse.Error) {
                                mutableState.value = mutableState.value.copy(
                                    loadingError = result.errorMessage()
                                )
                            }
                        }

                        AttendanceStaffType.ClassTeacher -> {
                            val result = leaveRepository.getTeacherLeaves()
                            // As in the admin branch, this error replaces an earlier one.
                            if (result is ApiResponse.Error) {
                                mutableState.value = mutableState.value.copy(
                                    loadingError = result.errorMessage()
                                )
                            }
                        }

                        else -> {}
                    }

                    // Also reached after error responses, because errors come back as values and
                    // do not end the coroutine.
                    mutableState.value = mutableState.value.copy(isLoading = false)
                }
            }

            is LeaveListScreenEvent.ChangeAdminTab -> {
                (mutableState.value.leaveVariant as? AdminTabsState)?.let {
                    // Keeps the tab list and changes only the selection; the event is ignored
                    // unless the current variant is the admin one.
                    mutableState.value = mutableState.value.copy(
                        leaveVariant = AdminTabsState(it.tabs, event.tab)
                    )
                }
            }

            is LeaveListScreenEvent.ChangeClassTeacherTab -> {
                (mutableState.value.leaveVariant as? ClassTeacherTabsState)?.let {
                    // Same rule for class teachers: the event is dropped unless the current
                    // variant is ClassTeacherTabsState.
                    mutableState.value = mutableState.value.copy(
                        leaveVariant = ClassTeacherTabsState(it.tabs, event.tab)
                    )
                }
            }
        }
    }
}

/*
 * Drives the leave detail screen by keeping all screen data in one MutableStateFlow that the UI
 * reads through uiState. The init block copies every teacher list the repository emits into the
 * class teacher selection state. loadData fetches the teachers and the leave record, then turns
 * the result into either a filled LeaveDetail or a loading error. onEvent updates sheet flags and
 * selection fields directly, and it sends approve or reject requests through the use cases, shows
 * a toast and reloads. Approve and reject read the loaded leave id with !!, so loadData must have
 * succeeded before either event arrives.
 */
package bb.centralclass.edu.leave.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.StudentScreen
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.leave.data.model.LeaveApproveDto
import bb.centralclass.edu.leave.data.model.LeaveRejectDto
import bb.centralclass.edu.leave.data.usecase.ApproveLeavesUseCase
import bb.centralclass.edu.leave.data.usecase.GetLeaveDetailUseCase
import bb.centralclass.edu.leave.data.usecase.RejectLeavesUseCase
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LeaveDetailViewModel(
    private val teacherRepository: TeacherRepository,
    private val toastService: ToastService,
    private val approveLeavesUseCase: ApproveLeavesUseCase,
    private val rejectLeavesUseCase: RejectLeavesUseCase,
    private val getLeaveDetailUseCase: GetLeaveDetailUseCase
): ViewModel() {

    /**
     * Every write replaces the whole immutable state with a copy, so the UI only ever sees
     * complete snapshots.
     */
    private val _state = MutableStateFlow(LeaveDetailState())
    val uiState = _state.asStateFlow()
    init {

        // Keep the teacher list of the class teacher selection in sync with the repository
        viewModelScope.launch {
            // collectLatest runs for the lifetime of viewModelScope, and each emission copies the
            // current state, so the teacher list changes without touching other fields.
            teacherRepository.teacherFlow.collectLatest { teachers ->
                _state.value = _state.value.copy(
                    classTeacherSelectionState = _state.value.classTeacherSelectionState.copy(
                        teachers = teachers
                    )
                )
            }
        }
    }

    /**
     * Returns the launched Job and does not wait for it; callers such as the approve and reject
     * handlers keep running while the reload is in flight.
     */
    fun loadData(loadedId: String) = viewModelScope.launch {
        _state.value = _state.value.copy(isLoading = true)
        // The teacher refresh is started before the leave request in the same coroutine, so the
        // selection sheet's list can update through the init collector.
        teacherRepository.fetchTeachers()
        val fetchLeaveResponse = getLeaveDetailUseCase.getLeaveDetail(loadedId)

        // Only the Success and Error branches change isLoading, so it is cleared only when the
        // response is one of those two types.
        if (fetchLeaveResponse is ApiResponse.Success) {
            val fetchedData = fetchLeaveResponse.body
            val leaveResponse = fetchedData.data

            // run puts the response's leave, showButton, student and teacher in scope, so the
            // names in the mapping below refer to the response and not to this ViewModel.
            leaveResponse.run {
                // The leave status string must exactly match a LeaveUiModel.Status constant name,
                // because valueOf throws IllegalArgumentException for any other value.
                _state.value = _state.value.copy(
                    loadingError = null,
                    isLoading = false,
                    leaveDetail = LeaveDetailState.LeaveDetail(
                        id = leave.id,
                        name = leave.name,
                        showButton = showButton,
                        leaveType = leave.leaveType.name,
                        leaveDuration = leave.duration,
                        startTime = formatDate(leave.fromDate),
                        endTime = formatDate(leave.toDate),
                        status = LeaveUiModel.Status.valueOf(leave.status),
                        showAddTemporaryTeacher = showAddTemporaryTeacher,
                        student = student?.run {
                            // Fields the leave response does not carry are set to fixed values or
                            // null, and screen is always StudentList.
                            Student(
                                id = id,
                                firstname = fName,
                                lastname = lName,
                                phone = number,
                                profilePic = imagePath,
                                publicId = "NA",
                                className = null,
                                bloodGroup = "",
                                gender = null,
                                admissionDate = null,
                                screen = StudentScreen.StudentList,
                                rollNumber = null
                            )
                        },
                        teacher = teacher?.run {
                            Teacher(
                                id = id,
                                firstname = fName,
                                lastname = lName,
                                phone = number,
                                profilePic = imagePath
                            )
                        },
                        warden = null,
                        father = student?.fatherFullName?.run {
                            // A father entry is built only when the student exists and
                            // fatherFullName is non-null; the phone is copied as is and may be
                            // null if fatherNumber is nullable.
                            LeaveDetailState.Father(
                                name = student.fatherFullName,
                                phone = student.fatherNumber
                            )
                        },
                        mother = student?.motherFullName?.run {
                            // Built under the same rule as the father entry, from motherFullName
                            // and motherNumber.
                            LeaveDetailState.Mother(
                                name = student.motherFullName,
                                phone = student.motherNumber
                            )
                        }
                    )
                )
            }
        }

        // Clearing leaveDetail means a failed reload removes any earlier detail instead of showing
        // stale data next to the error.
        if (fetchLeaveResponse is ApiResponse.Error) {
            _state.value = _state.value.copy(
                loadingError = fetchLeaveResponse,
                isLoading = false,
                leaveDetail = null
            )
        }
    }

    /**
     * Each event is handled either by a plain state copy or, for approve and reject, by a
     * coroutine in viewModelScope.
     */
    fun onEvent(leaveDetailEvent: LeaveDetailEvent) {
        when(leaveDetailEvent) {
            is LeaveDetailEvent.LoadData -> {
                loadData(leaveDetailEvent.id)
            }
            is LeaveDetailEvent.RejectLeave -> {

                viewModelScope.launch {

                    // Throws if no leave detail is loaded, because the id is read with !!.
                    val rejectionResponse = rejectLeavesUseCase.rejectLeave(
                        id = _state.value.leaveDetail!!.id,
                        message = LeaveRejectDto(cancelReason = leaveDetailEvent.message)
                    )

                    if (rejectionResponse is ApiResponse.Success) {
                        toastService.showText(rejectionResponse.body.msg)
                        // loadData starts its own coroutine, so the sheet flag below is reset
                        // without waiting for the refreshed detail.
                        loadData(_state.value.leaveDetail!!.id)
                    }

                    if (rejectionResponse is ApiResponse.Error) {
                        toastService.showError(rejectionResponse)
                    }

                    // Runs after both success and error, so the confirmation sheet closes whatever
                    // the outcome.
                    _state.value = _state.value.copy(showRejectConfirmationSheet = false)
                }
            }

            is LeaveDetailEvent.SetShowLeaveSheet -> {
                _state.value = _state.value.copy(showRejectConfirmationSheet = leaveDetailEvent.show)
            }

            is LeaveDetailEvent.SetShowStudentProfile -> {
                _state.value = _state.value.copy(showStudentProfileSheet = leaveDetailEvent.show)
            }

            is LeaveDetailEvent.SetShowAssignClassTeacherSheet -> run {
                _state.value = _state.value.copy(showAssignClassTeacherSheet = leaveDetailEvent.show)
            }

            LeaveDetailEvent.AssignClassTeacherSheetEvent.ApproveLeave -> {

                // The id is read before the coroutine starts, so a missing detail throws on the
                // calling thread rather than inside the launch.
                val leaveId = _state.value.leaveDetail!!.id

                viewModelScope.launch {

                    // These two values come from earlier OnChangeFindTemporaryClassTeacher and
                    // OnAssignClassTeacher events and are sent exactly as stored.
                    val shouldFindTemporaryTeacher = uiState.value.classTeacherSelectionState.findTemporaryClassTeacher
                    val selectedTemporaryTeacherId = uiState.value.classTeacherSelectionState.assignedTeacherId

                    val approvalResponse = approveLeavesUseCase.approveLeave(
                        id = leaveId,
                        approveDto = LeaveApproveDto(
                            tempTeacherId = selectedTemporaryTeacherId,
                            isTempClassTeacher = shouldFindTemporaryTeacher
                        )
                    )

                    if (approvalResponse is ApiResponse.Success) {
                        // The reload is only launched here, so the toast shows right away instead
                        // of waiting for the refresh.
                        loadData(leaveId)
                        toastService.showText(approvalResponse.body.msg)
                    }

                    if (approvalResponse is ApiResponse.Error) {
                        toastService.showError(approvalResponse)
                    }

                    // The assign sheet closes after success and after error alike.
                    _state.value = _state.value.copy(showAssignClassTeacherSheet = false)
                }

            }

            is LeaveDetailEvent.AssignClassTeacherSheetEvent.OnAssignClassTeacher -> {
                // Only stores the chosen id; nothing is sent until ApproveLeave is handled.
                _state.value = _state.value.copy(
                    classTeacherSelectionState = _state.value.classTeacherSelectionState.copy(
                        assignedTeacherId = leaveDetailEvent.teacherId
                    )
                )
            }

            is LeaveDetailEvent.AssignClassTeacherSheetEvent.OnChangeFindTemporaryClassTeacher -> {
                // Stores the flag that is sent as isTempClassTeacher on approval.
                _state.value = _state.value.copy(
                    classTeacherSelectionState = _state.value.classTeacherSelectionState.copy(
                        findTemporaryClassTeacher = leaveDetailEvent.value
                    )
                )
            }
        }
    }
}

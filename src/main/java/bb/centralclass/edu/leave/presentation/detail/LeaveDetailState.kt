package bb.centralclass.edu.leave.presentation.detail

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel

/**
 * Defaults describe the state before any load: no error, not loading, no detail and every sheet
 * hidden.
 */
data class LeaveDetailState(
    val loadingError: ApiResponse.Error? = null,
    val isLoading: Boolean = false,
    val leaveDetail: LeaveDetail? = null,

    val showRejectConfirmationSheet: Boolean = false,
    val showStudentProfileSheet: Boolean = false,
    val showAssignClassTeacherSheet: Boolean = false,
    val classTeacherSelectionState: ClassTeacherSelectionState = ClassTeacherSelectionState()
) {
    /**
     * Student, teacher, warden, father and mother are all nullable, so a loaded leave may lack any
     * of them.
     */
    data class LeaveDetail(
        val id: String,
        val name: String,
        val showButton: Boolean,
        val leaveType: String,
        val leaveDuration: String,
        val startTime: String,
        val endTime: String,
        val status: LeaveUiModel.Status,
        val showAddTemporaryTeacher: Boolean,
        val student: Student?,
        val teacher: Teacher?,
        val warden: Warden?,
        val father: Father?,
        val mother: Mother?
    )

    data class Father(
        val name: String,
        val phone: String?
    )

    data class Mother(
        val name: String,
        val phone: String?
    )

    /**
     * Defaults to no assigned teacher and an empty teacher list.
     */
    data class ClassTeacherSelectionState(
        val assignedTeacherId: String? = null,
        val teachers: List<Teacher> = emptyList(),
        val findTemporaryClassTeacher: Boolean = false
    )

    /**
     * Every field here is nullable, unlike Father and Mother whose name is required.
     */
    data class Warden(
        val name: String?,
        val id: String?,
        val phone: String?
    )
}

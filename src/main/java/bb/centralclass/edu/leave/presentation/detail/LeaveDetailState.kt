/*
 * Holds the immutable state of the leave detail screen: a load error, a loading flag, the loaded
 * leave, three bottom-sheet flags and the class teacher selection. Every field has a default, so
 * LeaveDetailState() is an empty, idle state, and updates are new copies.
 */
package bb.centralclass.edu.leave.presentation.detail

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel

data class LeaveDetailState(
    @JvmField val loadingError: ApiResponse.Error? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val leaveDetail: LeaveDetail? = null,

    @JvmField val showRejectConfirmationSheet: Boolean = false,
    @JvmField val showStudentProfileSheet: Boolean = false,
    @JvmField val showAssignClassTeacherSheet: Boolean = false,
    @JvmField val classTeacherSelectionState: ClassTeacherSelectionState = ClassTeacherSelectionState()
) {
    /**
     * All fields are required; the nullable people let one type describe a leave that involves
     * only some of them.
     */
    data class LeaveDetail(
        val id: String,
        val name: String,
        @JvmField val showButton: Boolean,
        val leaveType: String,
        val leaveDuration: String,
        val startTime: String,
        val endTime: String,
        @JvmField val status: LeaveUiModel.Status,
        @JvmField val showAddTemporaryTeacher: Boolean,
        @JvmField val student: Student?,
        @JvmField val teacher: Teacher?,
        val warden: Warden?,
        @JvmField val father: Father?,
        @JvmField val mother: Mother?
    )

    data class Father(
        @JvmField val name: String,
        @JvmField val phone: String?
    )

    data class Mother(
        @JvmField val name: String,
        @JvmField val phone: String?
    )

    /**
     * The assigned id is a plain string and is not checked against the teachers list here.
     */
    data class ClassTeacherSelectionState(
        @JvmField val assignedTeacherId: String? = null,
        @JvmField val teachers: List<Teacher> = emptyList(),
        @JvmField val findTemporaryClassTeacher: Boolean = false
    )

    /**
     * Unlike Father and Mother, even the name is nullable here.
     */
    data class Warden(
        val name: String?,
        val id: String?,
        val phone: String?
    )
}

/*
 * Declares every event the leave detail screen can emit. The nested AssignClassTeacherSheetEvent
 * subclass groups the class-teacher sheet's events so that one when branch can match them all.
 */
package bb.centralclass.edu.leave.presentation.detail

sealed class LeaveDetailEvent {
    data class LoadData(val id: String) : LeaveDetailEvent()

    data class SetShowStudentProfile(val show: Boolean) : LeaveDetailEvent()

    data class SetShowLeaveSheet(val show: Boolean) : LeaveDetailEvent()

    data class RejectLeave(val message: String) : LeaveDetailEvent()

    sealed class AssignClassTeacherSheetEvent: LeaveDetailEvent() {
        data object ApproveLeave : AssignClassTeacherSheetEvent()
        /**
         * teacherId may be null, so this event can also carry no selected teacher.
         */
        data class OnAssignClassTeacher(val teacherId: String?): AssignClassTeacherSheetEvent()
        data class OnChangeFindTemporaryClassTeacher(val value: Boolean) : AssignClassTeacherSheetEvent()
    }

    data class SetShowAssignClassTeacherSheet(val show:Boolean): LeaveDetailEvent()
}

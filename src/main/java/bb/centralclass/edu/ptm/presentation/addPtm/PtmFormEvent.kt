/*
 * Lists each change the add-PTM form can report, with one data class per field carrying its new
 * value, plus a Submit object with no payload. Teachers and students are sent as whole lists.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmType

sealed class PtmFormEvent {
    data class StudentsChanged(val students: List<Student>) : PtmFormEvent()
    /**
     * Date, time and class section accept null, unlike the other fields.
     */
    data class DateChanged(val date: String?) : PtmFormEvent()
    data class TimeChanged(val time: String?) : PtmFormEvent()
    data class TypeChanged(val type: PtmType) : PtmFormEvent()
    data class TeachersChanged(val teachers: List<Teacher>) : PtmFormEvent()
    data class LocationChanged(val location: String) : PtmFormEvent()
    data class RemindBeforeMeetingChanged(val remindBeforeMeeting: Boolean) : PtmFormEvent()
    data class MessageForParentsChanged(val messageForParents: String) : PtmFormEvent()
    data class ModeOfMeetingChanged(val modeOfMeeting: ModeOfPtm) : PtmFormEvent()
    data class ClassSectionIdChanged(val classSectionId: DropdownItem?) : PtmFormEvent()

    /**
     * Submit has one shared instance; as a data object its toString prints its name.
     */
    data object Submit : PtmFormEvent()
}

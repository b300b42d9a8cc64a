/*
 * Events the add-class-period screen sends to its handler: loading a section and day, or an
 * existing period, editing times, subject and teacher, toggling the teacher sheet, submitting, and
 * acknowledging success.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

sealed class AddClassPeriodEvent {

    data class LoadArguments(val sectionId: String, val day: String) : AddClassPeriodEvent()

    /**
     * Unlike LoadArguments, this names a specific period id within the section rather than a day.
     */
    data class LoadClassPeriod(
        val sectionId: String,
        val periodId: String
    ) : AddClassPeriodEvent()

    data class UpdateStartTime(val value: String?) : AddClassPeriodEvent()

    data class UpdateEndTime(val value: String?) : AddClassPeriodEvent()

    data class UpdateSubject(val subject: DropdownItem) : AddClassPeriodEvent()

    data class UpdateShowAssignSubjectTeacherSheet(val show: Boolean) :
        AddClassPeriodEvent()

    data class SetAssignClassTeacherToo(val value: Boolean) : AddClassPeriodEvent()

    data class UpdateAssignedTeacherId(val value: String) : AddClassPeriodEvent()

    data object Submit : AddClassPeriodEvent()

    data object ConsumeSuccess : AddClassPeriodEvent()
}

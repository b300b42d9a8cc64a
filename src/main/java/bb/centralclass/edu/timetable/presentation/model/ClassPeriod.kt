/*
 * Holds one scheduled class period: its day, start and end times as text, the teacher, and the
 * chosen subject item.
 */
package bb.centralclass.edu.timetable.presentation.model

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

data class ClassPeriod(
    val id: String?,
    val day: Days,
    val startTime: String,
    val endTime: String,
    val teacher: Teacher,
    val subject: DropdownItem,
)

/*
 * Events the timetable detail screen sends to its view model: load sections, pick a section, or
 * load one section's timetable.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

sealed class TimetableDetailEvent {
    data object LoadTimetables : TimetableDetailEvent()
    data class SelectSection(val section: DropdownItem?) : TimetableDetailEvent()
    data class LoadTimetable(val sectionId: String?) : TimetableDetailEvent()
}

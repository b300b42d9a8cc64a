/*
 * Declares the user actions that the add-timetable screen sends to AddTimetableViewModel.onEvent:
 * loading a section's periods, picking a day or shift, or toggling the shift dropdown.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable

import bb.centralclass.edu.shift.presentation.list.ShiftUIModel
import bb.centralclass.edu.timetable.presentation.model.Days

sealed class AddTimetableEvent {
    data class LoadData(val sectionId: String) : AddTimetableEvent()

    data class SelectDay(val day: Days) : AddTimetableEvent()

    data class SelectShift(
        val shift: ShiftUIModel,
    ) : AddTimetableEvent()

    data class ShowSelectShiftDropdown(
        val show: Boolean,
    ) : AddTimetableEvent()
}

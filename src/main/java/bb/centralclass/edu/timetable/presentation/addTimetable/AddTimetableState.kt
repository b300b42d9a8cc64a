/*
 * Holds the immutable screen state that AddTimetableViewModel replaces by copy on each change; it
 * starts with nothing loaded, no shift chosen, Monday selected and the shift dropdown closed.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable

import bb.centralclass.edu.shift.presentation.list.ShiftUIModel
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod
import bb.centralclass.edu.timetable.presentation.model.Days

data class AddTimetableState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val selectedShift: ShiftUIModel? = null,
    val allShifts: List<ShiftUIModel> = emptyList(),
    val classPeriods: List<ClassPeriod> = emptyList(),
    val selectedDay: Days = Days.Monday,
    val showSelectShiftDropdown: Boolean = false,
)

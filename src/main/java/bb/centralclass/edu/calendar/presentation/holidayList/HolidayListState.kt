/*
 * Immutable snapshot of the holiday list screen, replaced wholesale through copy so each change
 * arrives as one new value.
 */
package bb.centralclass.edu.calendar.presentation.holidayList

import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel

data class HolidayListState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val holidays: List<HolidayUIModel> = emptyList(),
    val searchQuery: String = "",
    val hasWriteAccess: Boolean = false
)

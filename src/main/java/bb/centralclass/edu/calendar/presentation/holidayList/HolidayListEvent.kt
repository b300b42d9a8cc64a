/*
 * Actions the holiday list view model handles: reload, delete by id, set search text.
 */
package bb.centralclass.edu.calendar.presentation.holidayList

sealed class HolidayListEvent {
    data object LoadData : HolidayListEvent()
    data class DeleteItem(val id: String) : HolidayListEvent()
    data class UpdateSearchQuery(val query: String) : HolidayListEvent()
}

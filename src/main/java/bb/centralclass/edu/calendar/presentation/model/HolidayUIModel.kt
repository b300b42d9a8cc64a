/*
 * Carries one holiday for display, with its text fields already formatted and a working-day flag.
 */
package bb.centralclass.edu.calendar.presentation.model

data class HolidayUIModel(
    val id: String,
    val holidayName: String,
    val date: String,
    val duration: String,
    val createdAt: String,
    val updatedAt: String,
    val type: String,
    val isWorkingDay: Boolean
)

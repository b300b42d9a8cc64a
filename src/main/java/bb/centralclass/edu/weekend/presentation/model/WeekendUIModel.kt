/*
 * One weekday row in the selection list, with its checked flag.
 */
package bb.centralclass.edu.weekend.presentation.model

data class WeekendUIModel(
    val id: Int,
    val day: String,
    val isSelected: Boolean,
)

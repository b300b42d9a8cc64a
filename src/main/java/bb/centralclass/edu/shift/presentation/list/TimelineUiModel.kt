/*
 * Holds one timeline entry. The times list formats the start and end through formatTime12h once,
 * at construction, and toString returns the name.
 */
package bb.centralclass.edu.shift.presentation.list

import bb.centralclass.edu.core.utils.dateTime.formatTime12h

data class TimelineUiModel(
    val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val note: String?,
    val details: List<String> = emptyList()
) {
    val times = listOf(
        formatTime12h(startTime, ""),
        formatTime12h(endTime, "")
    )

    override fun toString(): String = name
}

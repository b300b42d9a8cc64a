/*
 * Closed set of actions: load a shift or delete a timeline entry, each by id.
 */
package bb.centralclass.edu.shift.presentation.detail

sealed class ShiftDetailEvent {
    data class LoadShift(val id: String) : ShiftDetailEvent()

    data class ExecuteDeleteTimeline(val timelineId: String) : ShiftDetailEvent()
}

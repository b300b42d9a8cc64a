/*
 * Lists the actions the shift list screen can send: load the shifts, or delete one shift by its
 * id.
 */
package bb.centralclass.edu.shift.presentation.list

sealed class ShiftListEvent {
    data object LoadShifts : ShiftListEvent()
    data class DeleteShift(val id: String) : ShiftListEvent()
}

/*
 * Declares the events the meeting list screen can send to its view model's onEvent, here one
 * LoadData request.
 */
package bb.centralclass.edu.ptm.presentation.ptmList

sealed class PtmListEvent {
    data object LoadData : PtmListEvent()
}

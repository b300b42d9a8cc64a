/*
 * Defines the actions the PTM detail screen can raise: loading, deleting, showing or hiding the
 * delete confirmation, sending a message notification, and setting the PTM id.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail

sealed class PtmDetailEvent {
    data object LoadData : PtmDetailEvent()
    data object DeletePtm : PtmDetailEvent()
    data object ShowDeleteConfirmationDialog : PtmDetailEvent()
    data object HideDeleteConfirmationDialog : PtmDetailEvent()
    data object SendMessageNotification : PtmDetailEvent()
    data class SetPtmId(val id: String) : PtmDetailEvent()
}

/*
 * Lists the inputs that ComplainDetailViewModel.onEvent handles: choosing a complaint, loading it,
 * accepting or rejecting it, and toggling the reject sheet.
 */
package bb.centralclass.edu.complain.presentation.complainDetail

sealed class ComplainDetailEvent {
    data class SetId(val id: String) : ComplainDetailEvent()
    data object LoadData : ComplainDetailEvent()
    data object AcceptComplain : ComplainDetailEvent()
    data class RejectComplain(val reason: String) : ComplainDetailEvent()
    data object ShowRejectSheet : ComplainDetailEvent()
    data object HideRejectSheet : ComplainDetailEvent()
}

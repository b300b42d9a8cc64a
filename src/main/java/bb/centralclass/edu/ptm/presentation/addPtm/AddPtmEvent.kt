/*
 * Screen-level events: load data, forward a form event, or set the PTM id.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

sealed class AddPtmEvent {
    data object LoadData : AddPtmEvent()
    data class OnFormEvent(val event: PtmFormEvent) : AddPtmEvent()
    data class SetPtmId(val ptmId: String) : AddPtmEvent()
}

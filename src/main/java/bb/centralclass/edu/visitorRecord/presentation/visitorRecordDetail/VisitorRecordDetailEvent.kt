/*
 * Sealed set of user and lifecycle events that the visitor record detail screen dispatches.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail

sealed class VisitorRecordDetailEvent {
    data object LoadData : VisitorRecordDetailEvent()
    /**
     * Carries the record id as a String for later loading or deletion.
     */
    data class SetRecordId(val id: String) : VisitorRecordDetailEvent()

    data object ShowDeleteConfirmationDialog : VisitorRecordDetailEvent()
    data object HideDeleteConfirmationDialog : VisitorRecordDetailEvent()

    data object DeleteVisit : VisitorRecordDetailEvent()
}

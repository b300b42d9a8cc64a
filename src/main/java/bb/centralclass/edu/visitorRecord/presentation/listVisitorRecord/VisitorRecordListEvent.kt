/*
 * Declares the events that the visitor record list screen can send, currently just LoadData.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

sealed class VisitorRecordListEvent {
    object LoadData : VisitorRecordListEvent()
}

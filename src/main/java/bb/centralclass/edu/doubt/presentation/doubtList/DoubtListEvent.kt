/*
 * Events for the doubt list; LoadData is the sole event.
 */
package bb.centralclass.edu.doubt.presentation.doubtList

sealed class DoubtListEvent {
    data object LoadData : DoubtListEvent()
}

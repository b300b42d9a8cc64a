/*
 * Sealed event type with one case, LoadData, so an exhaustive when over it needs just that branch.
 */
package bb.centralclass.edu.complain.presentation.complainList

sealed class ComplainListEvent {
    data object LoadData: ComplainListEvent()
}

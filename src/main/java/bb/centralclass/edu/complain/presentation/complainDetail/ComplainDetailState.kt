/*
 * Immutable snapshot of the complaint detail screen, replaced through copy; it starts loading,
 * with no complaint, until LoadData succeeds.
 */
package bb.centralclass.edu.complain.presentation.complainDetail

import bb.centralclass.edu.complain.domain.model.ComplainDetail

data class ComplainDetailState(
    val isLoading: Boolean = true,
    val complain: ComplainDetail? = null,
    val error: String? = null,
    val id: String = "",
    val showRejectConfirmationSheet: Boolean = false,
    val changingStatus: Boolean = false,
    val showButton: Boolean = false
)

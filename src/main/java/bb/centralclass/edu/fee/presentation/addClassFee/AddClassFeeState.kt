/*
 * Immutable screen state for adding a class fee, covering load status, form inputs, save progress
 * and a one-shot success event that the screen resets after handling it.
 */
package bb.centralclass.edu.fee.presentation.addClassFee

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems

data class AddClassFeeState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,

    val classId: String? = null,
    val className: String = "",
    val fees: String = "",
    val paymentCycle: DropdownItem? = null,
    val allPaymentCycles: List<DropdownItem> =listOf("Month","Year").toDropdownItems().filterNotNull(),

    val submitting: Boolean = false,
    val success: StateEvent = consumed
) {
    /**
     * Recomputed on every read: true only when a class is picked, the fee text has a
     * non-whitespace character, a cycle is chosen and no save is running.
     */
    val canSubmit: Boolean
        get() = classId != null
                && fees.isNotBlank()
                && paymentCycle != null
                && !submitting

}

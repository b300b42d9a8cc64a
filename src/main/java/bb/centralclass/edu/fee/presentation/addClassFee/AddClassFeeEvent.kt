/*
 * Defines a sealed set of events, so a when over them can be exhaustive without an else branch;
 * three data objects carry nothing, and the others carry new values.
 */
package bb.centralclass.edu.fee.presentation.addClassFee

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

sealed class AddClassFeeEvent {
    data object LoadData: AddClassFeeEvent()
    data class UpdateClass(val classId: String, val className: String): AddClassFeeEvent()
    /**
     * Fees arrive as raw text, not as a number.
     */
    data class UpdateFees(val fees: String): AddClassFeeEvent()
    data class UpdatePaymentCycle(val paymentCycle: DropdownItem): AddClassFeeEvent()
    data object Save: AddClassFeeEvent()
    data object ConsumeSuccess: AddClassFeeEvent()
}

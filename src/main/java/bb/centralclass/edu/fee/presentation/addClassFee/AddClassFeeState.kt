package bb.centralclass.edu.fee.presentation.addClassFee

import callback.Callback
import callback.NoOpCallback
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.toDropdownItems

data class AddClassFeeState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,

    val classId: String? = null,
    val className: String = "",
    val fees: String = "",
    val paymentCycle: DropdownItem? = null,
    val allPaymentCycles: List<DropdownItem> =listOf("Month","Year").toDropdownItems(),

    val submitting: Boolean = false,
    val success: Callback = NoOpCallback
) {
    /**
     * Save dereferences classId and paymentCycle with !!, so send it only while this holds;
     * !submitting blocks a duplicate request from a second tap.
     */
    val canSubmit: Boolean
        get() = classId != null
                && fees.isNotBlank()
                && paymentCycle != null
                && !submitting

}

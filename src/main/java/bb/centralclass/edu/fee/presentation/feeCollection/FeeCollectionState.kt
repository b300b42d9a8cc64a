/*
 * Holds the immutable fee-collection screen state: load and submit flags, a one-shot success
 * event, the chosen student, class and payment cycle, dropdown options, and price and amount text.
 * Each copy recomputes canSubmit from its own fields.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

/**
 * Amounts stay strings, so parsing is left to whoever reads them.
 */
data class FeeCollectionState(

    ////////////////////////////Loading State////////////////////////////

    val loadingError: String? = null,
    val isLoading: Boolean = false,

    ////////////////////////////Submitting State////////////////////////////

    val submitting: Boolean = false,
    val successEvent: StateEvent = consumed,

    ////////////////////////////Student Data////////////////////////////

    val selectedStudent: Student? = null,
    val selectedClass: DropdownItem? = null,
    val paymentCycle: String? = null,

    ////////////////////////////Dropdown Options////////////////////////////

    val allStudents: List<Student> = emptyList(),
    val allClasses: List<DropdownItem> = emptyList(),

    ////////////////////////////Collection Amount////////////////////////////

    val normalPrice: String = "",
    val specialPrice: String = "",
    val collectedAmount: String = "",

    ) {

    /**
     * A class and student chosen with collectedAmount "  " still gives false, because whitespace
     * counts as blank.
     */
    val canSubmit: Boolean = !submitting
            && selectedStudent != null
            && selectedClass != null
            && !collectedAmount.isBlank()
}

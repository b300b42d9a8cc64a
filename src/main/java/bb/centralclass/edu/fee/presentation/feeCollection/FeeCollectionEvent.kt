/*
 * Events sent from the fee collection screen: submit, choose a class or student, load one
 * student's data by id, or edit the collected and special amounts.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

sealed class FeeCollectionEvent {
    data object Submit : FeeCollectionEvent()
    data class UpdateClass(val dropdownItem: DropdownItem) : FeeCollectionEvent()
    /**
     * The student may be null.
     */
    data class UpdateStudent(val dropdownItem: Student?) : FeeCollectionEvent()
    data class LoadStudentData(val studentId: String) : FeeCollectionEvent()
    /**
     * Amounts are carried as raw text, unparsed.
     */
    data class ChangeCollectedAmount(val amount: String) : FeeCollectionEvent()
    data class ChangeSpecialPrice(val amount: String) : FeeCollectionEvent()
}

/*
 * Defines, as a closed sealed hierarchy, every input the add-doubt screen can send: data objects
 * for actions without a payload, such as loading and submitting, and data classes that each carry
 * one new value for a form field, a dropdown choice or the tab.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

sealed class AddDoubtEvent {
    data object LoadData: AddDoubtEvent()
    /**
     * The id is nullable, so this event may carry no id.
     */
    data class SetDoubtId(
        val doubtId: String?
    ): AddDoubtEvent()
    data class SetStayAnonymous(
            val stayAnonymous: Boolean,
    ) : AddDoubtEvent()
    data class SetOthersCanViewAndUpvote(
            val canViewAndUpvote: Boolean,
    ) : AddDoubtEvent()
    data class UpdateQuestion(
        val question: String,
    ) : AddDoubtEvent()
    data class UpdateDescription(
        val description: String,
    ) : AddDoubtEvent()
    data class SelectClass(
        val classx: DropdownItem,
    ) : AddDoubtEvent()

    data class SelectSubject(
        val subject: DropdownItem,
    ) : AddDoubtEvent()

    /**
     * The teacher is nullable, so the selection can be set to no teacher.
     */
    data class SelectTeacher(
        val teacher: Teacher?,
    ) : AddDoubtEvent()
    data class ChangeSelectedTab(val selectedTab: AddDoubtTabs): AddDoubtEvent()
    data object SubmitDoubt : AddDoubtEvent()
}

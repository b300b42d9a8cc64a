/*
 * Holds one immutable snapshot of the add-doubt screen: the entered text, the chosen class,
 * subject and teacher, the lists offered for choosing, the tab, and the loading and submitting
 * flags.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt

import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

/**
 * All fields are vals, so copy() gives an updated snapshot and leaves earlier ones unchanged.
 */
data class AddDoubtState(
    val isLoading: Boolean = false,
    val doubtId: String? = null,
    val question: String = "",
    val description: String = "",
    val classx: DropdownItem? = null,
    val subject: DropdownItem? = null,
    val teacher: Teacher? = null,
    val stayAnonymous: Boolean = false,
    val othersCanViewAndUpvote: Boolean = false,

    val classes: List<DropdownItem> = emptyList(),
    val subjects: List<DropdownItem> = emptyList(),
    val teachers: List<Teacher> = emptyList(),

    val selectedTab: AddDoubtTabs = AddDoubtTabs.Question,
    val allTabs: List<AddDoubtTabs> = AddDoubtTabs.entries,

    val submitting: Boolean = false,
)

/*
 * Holds one staff role entry from the add form. Every field has a default of empty, false or null,
 * so a blank role needs no arguments.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

data class JobRole(
    val staffType: String = "",
    val subject: DropdownItem? = null,
    val isClassTeacher: Boolean = false,
    val className: DropdownItem? = null,
    val classSection: DropdownItem? = null,
    val isViewStudent: Boolean = false,
    val jobRole: DropdownItem? = null,
)

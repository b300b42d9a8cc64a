/*
 * Immutable snapshot of the timetable detail screen; isLoading starts true, so the first render
 * shows loading before any section list or timetable arrives.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.timetable.domain.ClassPeriodItem

data class TimetableDetailState(
    val loadingError: String? = null,
    val isLoading: Boolean = true,

    val title: String = "",
    val classPeriods: List<ClassPeriodItem> = emptyList(),
    val selectedSection: DropdownItem? = null,
    val sections: List<DropdownItem> = emptyList(),
    val canEdit: Boolean = false
)

/*
 * Events the add/edit class form sends to the view model; each field change carries only its new
 * value, and the two data objects carry none.
 */
package bb.centralclass.edu.classes.presentation.updateClass

import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

/**
 * What the add/edit class form sends to AddSchoolClassViewModel.onEvent (written from the view model's
 * branches and the form's calls).
 */
sealed class AddClassEvent {
    /**
     * AddClassScreen sends this from a LaunchedEffect keyed on its id argument, so it goes out
     * once per non-null id and not on every recomposition.
     */
    data class LoadClassById(val classId: String) : AddClassEvent()
    data class NameChanged(val name: String) : AddClassEvent()
    /**
     * The raw text of the field, not parsed here.
     */
    data class MaxStudentsPerSectionChanged(val maxStudents: String) : AddClassEvent()
    data class AutoCreateChanged(val autoCreate: Boolean) : AddClassEvent()
    data class CustomSectionEnabledChanged(val enabled: Boolean) : AddClassEvent()
    data class CustomSectionTextChanged(val text: String) : AddClassEvent()
    data class SetSelectedSection(val section: DropdownItem?) : AddClassEvent()
    data class ManualSectionChanged(val manualSections: List<ClassSection>) : AddClassEvent()
    data object SaveClass : AddClassEvent()
    /**
     * Sent from EventEffect's onConsumed after navigating up, so a success is acted on once.
     */
    data object ConsumeSuccess : AddClassEvent()
}

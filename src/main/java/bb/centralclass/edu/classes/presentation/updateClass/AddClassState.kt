package bb.centralclass.edu.classes.presentation.updateClass

import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

/**
 * The add/edit class form (written from AddSchoolClassViewModel, which sets these fields, and
 * AddClassScreenContent, which reads them). A null id is a new class; LoadClassById sets it when editing.
 * SaveClass sends the class name and manualSections, so the form edits sections one by one; the dropdown of
 * preset sections shows only while autoCreate is set, which no control of the form sets.
 */
data class AddClassState(
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val id: String? = null,
    val name: String = "",
    val maxStudents: String = "",
    val autoCreate: Boolean = false,
    val customSectionEnabled: Boolean = false,
    val customSectionText: String = "",
    val selectedSection: DropdownItem? = null,
    val manualSections: List<ClassSection> = emptyList(),
    val isSaving: Boolean = false,
    val saveError: String? = null,
    val success: StateEvent = consumed,
) {
    val title = if (id == null) "Add Class" else "Update Class"
    val saveLabel = if (id == null) "Save" else "Update"
    val showSectionDropdown = autoCreate

    /** The preset sections of the dropdown: the code names none. */
    val sectionOptions = emptyList<DropdownItem>()

    /**
     * Valid when the class has a name and every section row has one, and no save is running (one save at a
     * time).
     */
    val isSaveEnabled = name.isNotBlank() && manualSections.all { it.name.isNotBlank() } && !isSaving
}

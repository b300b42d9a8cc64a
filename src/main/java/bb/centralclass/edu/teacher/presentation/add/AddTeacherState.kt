/*
 * Immutable form state for adding a teacher: dropdown option lists, field values grouped by
 * personal, contact, address, health and emergency data, and flags for loading, submitting and
 * success. Each change yields a new instance through the data class copy, which reruns the
 * constructor, so the body property sectionsForJobRole is recomputed every time. Being outside the
 * constructor, it is also left out of equals, hashCode and toString.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.domain.model.UploadFileItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem

/**
 * Defaults describe an empty form: country starts as the India item, the Personal tab is selected,
 * and both vision values start at 0.0. Each allSections pair holds a class value and that class's
 * sections. For example, with allSections [("5", [A, B])] and a job role class whose value is "5",
 * sectionsForJobRole is [A, B]. With a null class or no matching pair, it is an empty list.
 */
data class AddTeacherState(
    val allClasses: List<DropdownItem> = emptyList(),
    val allStates: List<DropdownItem> = emptyList(),
    val allSubjects: List<DropdownItem> = emptyList(),
    val allSections: List<Pair<String, List<DropdownItem>>> = emptyList(),

    val teacherId: String? = null,
    val profileImage: String? = null,
    val error: String? = null,
    val isLoading: Boolean = false,
    val loadingError: String? = null,

    //personal
    val firstName: String = "",
    val middleName: String? = null,
    val lastName: String = "",
    val dateOfBirth: String? = null,
    val gender: DropdownItem? = null,
    val religion: DropdownItem? = null,
    val caste: DropdownItem? = null,
    val nationality: DropdownItem? = null,

    // Contact
    val email: String = "",
    val phone: String = "",

    // Others
    val aadharNumber: String = "",
    val jobRole: JobRole = JobRole(),

    // Address
    val house: String = "",
    val street: String = "",
    val landmark: String = "",
    val pincode: String = "",
    val town: String = "",
    val state: DropdownItem? = null,
    val country: DropdownItem? = createItem("India"),

    // Health
    val heightInCM: String = "",
    val bloodGroup: DropdownItem? = null,
    val weightInKG: String = "",
    val dental: DropdownItem? = null,
    val visionL: Double = 0.0,
    val visionR: Double = 0.0,

    // Emergency
    val contactName: String? = null,
    val relationship: DropdownItem? = null,
    val emergencyNumber: String? = null,

    val documents: List<UploadFileItem> = emptyList(),
    val isSubmitting: Boolean = false,
    val success: Boolean = false,

    val allTabs: List<AddTeacherTab> = AddTeacherTab.allTabs,
    val selectedTab: AddTeacherTab = AddTeacherTab.Personal,
) {
    // Sections of the class picked in the job role, looked up once when the state is built
    val sectionsForJobRole: List<DropdownItem> =
        allSections.firstOrNull { it.first == jobRole.className?.value }?.second ?: emptyList()

}

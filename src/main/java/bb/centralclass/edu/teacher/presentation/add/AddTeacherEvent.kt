/*
 * Defines the closed set of actions an add-teacher screen can send, each a subtype of one sealed
 * class so that a receiver can handle them in an exhaustive when. Most subtypes report one edited
 * form field and carry its new value. The rest carry nothing, a document list, a teacher id or a
 * tab. The class holds no state and fixes no order of events.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.domain.model.UploadFileItem

/**
 * Because the class is sealed, adding a subtype makes every exhaustive when over it fail to
 * compile until the new case is handled.
 */
sealed class AddTeacherEvent {
    data class OnFirstNameChanged(val firstName: String) : AddTeacherEvent()
    /**
     * Nullable payloads, as here and on the dropdown events, let a field be sent with no value,
     * such as a cleared selection.
     */
    data class OnMiddleNameChanged(val middleName: String?) : AddTeacherEvent()
    data class OnLastNameChanged(val lastName: String) : AddTeacherEvent()
    data class OnProfileImageChanged(val profileImage: String?) : AddTeacherEvent()
    data class OnPhoneChanged(val phone: String) : AddTeacherEvent()
    data class OnEmailChanged(val email: String) : AddTeacherEvent()
    data class OnGenderChanged(val gender: DropdownItem?) : AddTeacherEvent()
    data class OnDateOfBirthChanged(val dateOfBirth: String?) : AddTeacherEvent()
    data class OnNationalityChanged(val nationality: DropdownItem?) : AddTeacherEvent()
    data class OnReligionChanged(val religion: DropdownItem?) : AddTeacherEvent()
    data class OnCasteChanged(val caste: DropdownItem?) : AddTeacherEvent()
    data class OnCountryChanged(val country: DropdownItem?) : AddTeacherEvent()
    data class OnStateChanged(val state: DropdownItem?) : AddTeacherEvent()
    data class OnAadharNumberChanged(val aadharNumber: String) : AddTeacherEvent()
    data class OnHouseChanged(val house: String) : AddTeacherEvent()
    data class OnStreetChanged(val street: String) : AddTeacherEvent()
    data class OnTownChanged(val town: String) : AddTeacherEvent()
    data class OnLandmarkChanged(val landmark: String) : AddTeacherEvent()
    data class OnPincodeChanged(val pincode: String) : AddTeacherEvent()
    data class OnContactNameChanged(val contactName: String) : AddTeacherEvent()
    data class OnRelationshipChanged(val relationship: DropdownItem?) : AddTeacherEvent()
    data class OnEmergencyNumberChanged(val emergencyNumber: String) : AddTeacherEvent()
    data class OnBloodGroupChanged(val bloodGroup: DropdownItem?) : AddTeacherEvent()
    /**
     * Height and weight arrive as the typed text, a String rather than a number, while the two
     * vision events carry a Double.
     */
    data class OnHeightInCMChanged(val heightInCM: String) : AddTeacherEvent()
    data class OnWeightInKGChanged(val weightInKG: String) : AddTeacherEvent()
    data class OnVisionLChanged(val visionL: Double) : AddTeacherEvent()
    data class OnVisionRChanged(val visionR: Double) : AddTeacherEvent()
    data class OnDentalChanged(val dental: DropdownItem?) : AddTeacherEvent()
    /**
     * A data object has a single instance with no payload, so this event and ClearError compare
     * equal to themselves only.
     */
    data object OnSubmit : AddTeacherEvent()
    data class OnJobRoleChanged(val jobRole: JobRole) : AddTeacherEvent()
    /**
     * Carries a whole list of documents, while the next two events each carry one item.
     */
    data class OnDocumentUpdated(val documents: List<UploadFileItem>) : AddTeacherEvent()
    data class OnDocumentUploaded(val document: UploadFileItem) : AddTeacherEvent()
    data class RemoveDocumentUploaded(val document: UploadFileItem) : AddTeacherEvent()
    data class LoadData(val teacherId: String) : AddTeacherEvent()
    data class UpdateSelectedTab(val tab: AddTeacherTab) : AddTeacherEvent()
    data object ClearError : AddTeacherEvent()
}

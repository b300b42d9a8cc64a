/*
 * Defines every action the add-student screen can emit: one payload-carrying event per form field,
 * plus commands to load an existing student by id, change tab, submit and clear an error. Most
 * events are data classes or data objects, so equal payloads give equal events. The three document
 * events are plain classes with hand-written equality, so whether two of them match depends on the
 * rules written in each one rather than on all of their fields.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.domain.model.UploadFileItem

/**
 * Sealed, so a `when` over these events can be exhaustive. Adding a subclass means every such
 * `when` must handle it.
 */
sealed class AddStudentEvent {

    /**
     * Carries the id of the student whose data should be loaded.
     */
    data class LoadData(val studentId: String) : AddStudentEvent()
    /**
     * Dropdown-backed events take a nullable item, so the event type itself allows the selection
     * to be empty.
     */
    data class OnTcReceivedChanged(val tcReceived: DropdownItem?) : AddStudentEvent()
    data class OnBirthCertificateReceivedChanged(val birthCertificateReceived: DropdownItem?) :
        AddStudentEvent()

    data class OnMigrationReceivedChanged(val migrationReceived: DropdownItem?) : AddStudentEvent()
    data class OnMarksheetReceivedChanged(val marksheetReceived: DropdownItem?) : AddStudentEvent()
    /**
     * Data objects have a single instance, so every submit or clear-error request compares equal
     * to every other.
     */
    data object OnSubmit : AddStudentEvent()
    data object ClearError : AddStudentEvent()
    data class OnAddLocalGuardianChanged(val addLocalGuardian: Boolean) : AddStudentEvent()
    data class OnMiddleNameChanged(val middleName: String) : AddStudentEvent()
    data class OnDentalHygieneChanged(val dentalHygiene: DropdownItem?) : AddStudentEvent()
    data class OnBloodGroupChanged(val bloodGroup: DropdownItem?) : AddStudentEvent()
    data class OnAadharNumberChanged(val aadharNumber: String) : AddStudentEvent()
    /**
     * The vision values arrive as `Double`, while height and weight below arrive as unparsed
     * `String` text.
     */
    data class OnVisionRChanged(val visionR: Double) : AddStudentEvent()
    data class OnVisionLChanged(val visionL: Double) : AddStudentEvent()
    data class OnHeightChanged(val height: String) : AddStudentEvent()
    data class OnWeightChanged(val weight: String) : AddStudentEvent()
    data class OnHostelRequiredChanged(val hostelRequired: Boolean) : AddStudentEvent()
    data class OnAdmissionSessionChanged(val admissionSession: DropdownItem?) : AddStudentEvent()
    data class OnDateOfBirthChanged(val dateOfBirth: String) : AddStudentEvent()
    data class OnDateOfAdmissionChanged(val dateOfAdmission: String) : AddStudentEvent()
    /**
     * Carries an identifier string, not a dropdown item, unlike the other selection events.
     */
    data class OnClassChanged(val id: String) : AddStudentEvent()
    data class OnFathersPhoneChanged(val fathersPhone: String) : AddStudentEvent()
    data class OnFirstNameChanged(val firstName: String) : AddStudentEvent()
    data class UpdateSelectedTab(val tab: AddStudentTab) : AddStudentEvent()
    data class OnLastNameChanged(val lastName: String) : AddStudentEvent()
    /**
     * Unlike the other dropdown events, this one requires a non-null item.
     */
    data class OnGenderChanged(val gender: DropdownItem) : AddStudentEvent()
    data class OnPhoneChanged(val phone: String) : AddStudentEvent()
    data class OnEmailChanged(val email: String) : AddStudentEvent()
    data class OnPreviousSchoolChanged(val previousSchool: String) : AddStudentEvent()
    data class OnMothersPhoneChanged(val mothersPhone: String) : AddStudentEvent()
    data class OnFathersNameChanged(val fathersName: String) : AddStudentEvent()
    data class OnFathersOccupationChanged(val fathersOccupation: String) : AddStudentEvent()
    data class OnMothersNameChanged(val mothersName: String) : AddStudentEvent()
    data class OnMothersOccupationChanged(val mothersOccupation: String) : AddStudentEvent()
    data class OnLocalGuardianNameChanged(val localGuardianName: String) : AddStudentEvent()
    data class OnLocalGuardianPhoneChanged(val localGuardianPhone: String) : AddStudentEvent()
    data class OnLocalGuardianRelationChanged(val localGuardianRelation: DropdownItem?) :
        AddStudentEvent()


    data class OnNationalityChanged(val nationality: DropdownItem?) : AddStudentEvent()
    data class OnReligionChanged(val religion: DropdownItem?) : AddStudentEvent()
    data class OnCasteChanged(val caste: DropdownItem?) : AddStudentEvent()
    data class OnAddressChanged(val address: String) : AddStudentEvent()
    data class OnAreaChanged(val area: String) : AddStudentEvent()
    data class OnLandmarkChanged(val landmark: String) : AddStudentEvent()
    data class OnCityChanged(val city: String) : AddStudentEvent()
    data class OnPincodeChanged(val pincode: String) : AddStudentEvent()
    data class OnCountryChanged(val country: DropdownItem?) : AddStudentEvent()
    data class OnStateChanged(val state: DropdownItem?) : AddStudentEvent()
    /**
     * A null image is allowed by the type.
     */
    data class OnProfileImageChanged(val image: String?) : AddStudentEvent()

    /**
     * Two uploads are equal exactly when their `UploadFileItem` values are equal. The hash code
     * comes from the same document, so it agrees with that equality.
     */
    class OnDocumentUploaded(val document: UploadFileItem) : AddStudentEvent() {
        // Instances compare equal when they carry equal documents.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OnDocumentUploaded && document == other.document
        }

        override fun hashCode(): Int = document.hashCode()

        // Returns fixed text that never shows the carried document's contents.
        override fun toString(): String = "OnDocumentUploaded(document=null)"
    }

    /**
     * Any two instances are equal.
     */
    class RemoveDocumentUploaded(val document: UploadFileItem) : AddStudentEvent() {
        /**
         * Equality ignores `document` entirely. As a result, comparisons by `equals` cannot tell
         * apart removals of different documents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RemoveDocumentUploaded
        }

        override fun hashCode(): Int = document.hashCode()

        /**
         * Like the other document events, this prints a fixed string rather than the document.
         */
        override fun toString(): String = "RemoveDocumentUploaded(document=null)"
    }

    /**
     * Any two instances are equal.
     */
    class OnDocumentUpdated(val documents: List<UploadFileItem>) : AddStudentEvent() {
        /**
         * Equality ignores the list entirely. Two updates with different document lists, including
         * an empty one, still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OnDocumentUpdated
        }

        override fun hashCode(): Int = documents.hashCode()

        /**
         * The text is constant and does not reflect how many documents the list holds.
         */
        override fun toString(): String = "OnDocumentUpdated(documents=null)"
    }


}

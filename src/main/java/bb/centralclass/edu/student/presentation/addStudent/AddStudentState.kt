/*
 * Holds the full state of a form for adding a student as one immutable value covering personal,
 * contact, address, health, parent, guardian, admission and document details. Text fields start as
 * empty strings, and dropdown choices and dates start as null, meaning nothing has been entered or
 * picked yet. Separate flags track loading (with its own error text) and submitting (with the
 * error text and a success flag).
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.domain.model.UploadFileItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem

/**
 * Every property has a default, so the no-argument constructor gives a blank form. The exceptions
 * are country, preselected through createItem("India"), addLocalGuardian starting true, and
 * selectedTab starting on PersonalDetails. allTabs lists every AddStudentTab entry in declaration
 * order.
 */
data class AddStudentState(
  val allStates: List<String> = emptyList(),
  val studentId: String? = null,
  val profileImage: String? = null,
  val error: String? = null,

  val isLoading: Boolean = false,
  val loadingError: String? = null,

  val firstName: String = "",
  val middleName: String = "",
  val lastName: String = "",

  val dateOfBirth: String? = null,
  val gender: DropdownItem? = null,
  val religion: DropdownItem? = null,
  val caste: DropdownItem? = null,
  val nationality: DropdownItem? = null,

  val email: String = "",
  val phone: String = "",
  val aadharNumber: String = "",

  val address: String = "",
  val area: String = "",
  val landmark: String = "",
  val pincode: String = "",
  val city: String = "",
  val state: DropdownItem? = null,
  val country: DropdownItem? = createItem("India"),

  val height: String = "",
  val bloodGroup: DropdownItem? = null,
  val weight: String = "",
  val dentalHygiene: DropdownItem? = null,
  val visionL: Double = 0.0,
  val visionR: Double = 0.0,

  val fathersName: String = "",
  val fathersOccupation: String = "",
  val fathersPhone: String = "",
  val mothersName: String = "",
  val mothersOccupation: String = "",
  val mothersPhone: String = "",

  val addLocalGuardian: Boolean = true,
  val localGuardianName: String = "",
  val localGuardianRelation: DropdownItem? = null,
  val localGuardianPhone: String = "",

  val dateOfAdmission: String? = null,
  val admissionSession: DropdownItem? = null,
  val hostelRequired: Boolean = false,
  val previousSchool: String = "",

  val tcReceived: DropdownItem? = null,
  val migrationReceived: DropdownItem? = null,
  val birthCertificateReceived: DropdownItem? = null,
  val marksheetReceived: DropdownItem? = null,

  val isSubmitting: Boolean = false,
  val documents: List<UploadFileItem> = emptyList(),
  val classId: String? = null,
  val success: Boolean = false,

  val selectedTab: AddStudentTab = AddStudentTab.PersonalDetails,
  val allTabs: List<AddStudentTab> = AddStudentTab.entries,
)

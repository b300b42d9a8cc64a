/*
 * Holds the add-or-edit student form in one MutableStateFlow and changes it only through onEvent.
 * Each field event copies one value into the state. LoadData fetches a student and rebuilds the
 * form, and OnSubmit sends the whole state to the repository. Both network calls run in
 * viewModelScope and record progress and errors in state flags that the screen reads. At creation
 * the view model also starts collecting the list that feeds the state dropdown.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.repository.StateRepository
import bb.centralclass.edu.student.data.mapper.toAddStudentState
import bb.centralclass.edu.student.data.repository.StudentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from AddStudentScreen, AddStudentState/AddStudentEvent and StudentRepository: the add/edit form of a
 * student. Every field event copies its value into the state; LoadData fills the form from GET student/{id};
 * OnSubmit creates (no studentId) or updates the student with the fields the form holds, then marks success.
 */
@HiltViewModel
class AddStudentViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val stateRepository: StateRepository,
) : ViewModel() {
    /**
     * Only this class writes the mutable flow; screens get the read-only view below.
     */
    private val _state = MutableStateFlow(AddStudentState())
    val state = _state.asStateFlow()

    init {
        // The state dropdown lists the states loaded at start-up, by name.
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, and each new emission replaces
            // allStates with the labels of that emission.
            stateRepository.dataSource.collect { states -> _state.update { it.copy(allStates = states.map { s -> s.label }) } }
        }
    }

    /**
     * update re-reads the latest value and applies each change atomically, so updates from
     * different coroutines do not overwrite one another. OnDocumentUploaded appends even if an
     * equal item is already listed, RemoveDocumentUploaded drops only the first equal item, and
     * OnDocumentUpdated replaces the whole list.
     */
    fun onEvent(event: AddStudentEvent) {
        when (event) {
            is AddStudentEvent.LoadData -> loadStudent(event.studentId)
            // Submitting goes through submit(), which drops repeated taps while a request runs.
            AddStudentEvent.OnSubmit -> submit()
            AddStudentEvent.ClearError -> _state.update { it.copy(error = null) }
            is AddStudentEvent.UpdateSelectedTab -> _state.update { it.copy(selectedTab = event.tab) }
            is AddStudentEvent.OnClassChanged -> _state.update { it.copy(classId = event.id) }
            is AddStudentEvent.OnProfileImageChanged -> _state.update { it.copy(profileImage = event.image) }
            is AddStudentEvent.OnDocumentUploaded -> _state.update { it.copy(documents = it.documents + event.document) }
            is AddStudentEvent.RemoveDocumentUploaded -> _state.update { it.copy(documents = it.documents - event.document) }
            is AddStudentEvent.OnDocumentUpdated -> _state.update { it.copy(documents = event.documents) }
            // Personal
            is AddStudentEvent.OnFirstNameChanged -> _state.update { it.copy(firstName = event.firstName) }
            is AddStudentEvent.OnMiddleNameChanged -> _state.update { it.copy(middleName = event.middleName) }
            is AddStudentEvent.OnLastNameChanged -> _state.update { it.copy(lastName = event.lastName) }
            is AddStudentEvent.OnGenderChanged -> _state.update { it.copy(gender = event.gender) }
            is AddStudentEvent.OnDateOfBirthChanged -> _state.update { it.copy(dateOfBirth = event.dateOfBirth) }
            is AddStudentEvent.OnReligionChanged -> _state.update { it.copy(religion = event.religion) }
            is AddStudentEvent.OnCasteChanged -> _state.update { it.copy(caste = event.caste) }
            is AddStudentEvent.OnNationalityChanged -> _state.update { it.copy(nationality = event.nationality) }
            is AddStudentEvent.OnEmailChanged -> _state.update { it.copy(email = event.email) }
            is AddStudentEvent.OnPhoneChanged -> _state.update { it.copy(phone = event.phone) }
            is AddStudentEvent.OnAadharNumberChanged -> _state.update { it.copy(aadharNumber = event.aadharNumber) }
            // Address
            is AddStudentEvent.OnAddressChanged -> _state.update { it.copy(address = event.address) }
            is AddStudentEvent.OnAreaChanged -> _state.update { it.copy(area = event.area) }
            is AddStudentEvent.OnLandmarkChanged -> _state.update { it.copy(landmark = event.landmark) }
            is AddStudentEvent.OnPincodeChanged -> _state.update { it.copy(pincode = event.pincode) }
            is AddStudentEvent.OnCityChanged -> _state.update { it.copy(city = event.city) }
            is AddStudentEvent.OnStateChanged -> _state.update { it.copy(state = event.state) }
            is AddStudentEvent.OnCountryChanged -> _state.update { it.copy(country = event.country) }
            // Health
            is AddStudentEvent.OnHeightChanged -> _state.update { it.copy(height = event.height) }
            is AddStudentEvent.OnWeightChanged -> _state.update { it.copy(weight = event.weight) }
            is AddStudentEvent.OnBloodGroupChanged -> _state.update { it.copy(bloodGroup = event.bloodGroup) }
            is AddStudentEvent.OnDentalHygieneChanged -> _state.update { it.copy(dentalHygiene = event.dentalHygiene) }
            is AddStudentEvent.OnVisionLChanged -> _state.update { it.copy(visionL = event.visionL) }
            is AddStudentEvent.OnVisionRChanged -> _state.update { it.copy(visionR = event.visionR) }
            // Parents and guardian
            is AddStudentEvent.OnFathersNameChanged -> _state.update { it.copy(fathersName = event.fathersName) }
            is AddStudentEvent.OnFathersOccupationChanged -> _state.update { it.copy(fathersOccupation = event.fathersOccupation) }
            is AddStudentEvent.OnFathersPhoneChanged -> _state.update { it.copy(fathersPhone = event.fathersPhone) }
            is AddStudentEvent.OnMothersNameChanged -> _state.update { it.copy(mothersName = event.mothersName) }
            is AddStudentEvent.OnMothersOccupationChanged -> _state.update { it.copy(mothersOccupation = event.mothersOccupation) }
            is AddStudentEvent.OnMothersPhoneChanged -> _state.update { it.copy(mothersPhone = event.mothersPhone) }
            is AddStudentEvent.OnAddLocalGuardianChanged -> _state.update { it.copy(addLocalGuardian = event.addLocalGuardian) }
            is AddStudentEvent.OnLocalGuardianNameChanged -> _state.update { it.copy(localGuardianName = event.localGuardianName) }
            is AddStudentEvent.OnLocalGuardianPhoneChanged -> _state.update { it.copy(localGuardianPhone = event.localGuardianPhone) }
            is AddStudentEvent.OnLocalGuardianRelationChanged -> _state.update { it.copy(localGuardianRelation = event.localGuardianRelation) }
            // Admission and documents received
            is AddStudentEvent.OnDateOfAdmissionChanged -> _state.update { it.copy(dateOfAdmission = event.dateOfAdmission) }
            is AddStudentEvent.OnAdmissionSessionChanged -> _state.update { it.copy(admissionSession = event.admissionSession) }
            is AddStudentEvent.OnHostelRequiredChanged -> _state.update { it.copy(hostelRequired = event.hostelRequired) }
            is AddStudentEvent.OnPreviousSchoolChanged -> _state.update { it.copy(previousSchool = event.previousSchool) }
            is AddStudentEvent.OnTcReceivedChanged -> _state.update { it.copy(tcReceived = event.tcReceived) }
            is AddStudentEvent.OnMigrationReceivedChanged -> _state.update { it.copy(migrationReceived = event.migrationReceived) }
            is AddStudentEvent.OnBirthCertificateReceivedChanged -> _state.update { it.copy(birthCertificateReceived = event.birthCertificateReceived) }
            is AddStudentEvent.OnMarksheetReceivedChanged -> _state.update { it.copy(marksheetReceived = event.marksheetReceived) }
        }
    }

    /** A failed load shows its message through the screen's Loadable (back is its only action). */
    private fun loadStudent(studentId: String) {
        // toAddStudentState receives the current state as its base, and isLoading is then set to
        // false on the rebuilt state.
        viewModelScope.launch {
            // Any earlier load error is cleared before the request, so a retry starts without the
            // old message.
            _state.update { it.copy(isLoading = true, loadingError = null) }
            // Success and Error are the two branches handled, and both reset isLoading.
            when (val response = studentRepository.getStudentById(studentId)) {
                is ApiResponse.Success -> _state.update { response.body.toAddStudentState(it).copy(isLoading = false) }
                is ApiResponse.Error -> _state.update { it.copy(isLoading = false, loadingError = response.errorMessage()) }
            }
        }
    }

    /** Ignored while a submit is in flight; the repository refetches the list after a create or update. */
    private fun submit() {
        // The flag is set before launching. A second OnSubmit that arrives after this call returns
        // sees isSubmitting true and is dropped.
        if (_state.value.isSubmitting) return
        // Clearing error here hides an earlier error sheet as soon as a new submit starts.
        _state.update { it.copy(isSubmitting = true, error = null) }
        viewModelScope.launch {
            // The request reads _state.value when the coroutine runs, and createStudent receives
            // the entire form state, not just the changed fields.
            when (val response = studentRepository.createStudent(_state.value)) {
                is ApiResponse.Success -> _state.update { it.copy(isSubmitting = false, success = true) }
                is ApiResponse.Error -> _state.update { it.copy(isSubmitting = false, error = response.errorMessage()) }
            }
        }
    }
}

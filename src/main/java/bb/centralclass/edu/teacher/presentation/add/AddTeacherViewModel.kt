/*
 * Holds the add/edit teacher form as one AddTeacherState in a StateFlow that the screen observes.
 * At construction it starts separate coroutines that load initial data, follow classes, and mirror
 * the subject list and the state list into dropdown data. Those options therefore update whenever
 * their repositories change. onEvent either copies a single field into the state or launches
 * loading or submitting work. That work runs in viewModelScope and ends when the view model is
 * cleared.
 */
package bb.centralclass.edu.teacher.presentation.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.repository.StateRepository
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.subject.data.repository.SubjectRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from AddTeacherScreen, AddTeacherState/AddTeacherEvent and the bodies that stand as its extension
 * functions (loadInitialData, observeClasses, loadTeacher, submitTeacher, ClassesCollector): the add/edit form of
 * a teacher. Subjects, classes (with their sections) and states fill the dropdowns; every field event copies its
 * value into the state.
 */
@HiltViewModel
class AddTeacherViewModel @Inject constructor(
    internal val teacherRepository: TeacherRepository,
    internal val subjectRepository: SubjectRepository,
    internal val schoolClassRepository: SchoolClassRepository,
    private val stateRepository: StateRepository,
) : ViewModel() {
    /**
     * Internal rather than private, so code elsewhere in the module, such as the load and submit
     * functions called below, can read and update the form.
     */
    internal val state = MutableStateFlow(AddTeacherState())
    /**
     * Read-only view for the screen; writes go through state.update.
     */
    val uiState = state.asStateFlow()

    /**
     * Each task gets its own launch because collecting the subject StateFlow never completes.
     * Anything placed after that collect in the same coroutine would never run.
     */
    init {
        viewModelScope.launch { loadInitialData() }
        viewModelScope.launch { observeClasses() }
        viewModelScope.launch {
            // subjectsWrapper replays the current list, then each change SubjectRepository makes
            // after a fetch, add or delete, so the subject dropdown follows without refetching.
            // Each subject becomes a DropdownItem of name, null and id.
            subjectRepository.subjectsWrapper.collect { subjects ->
                state.update { it.copy(allSubjects = subjects.map { s -> DropdownItem(s.name, null, s.id) }) }
            }
        }
        // Every emission of the state source replaces allStates whole.
        viewModelScope.launch { stateRepository.dataSource.collect { states -> state.update { it.copy(allStates = states) } } }
    }

    fun onEvent(event: AddTeacherEvent) {
        // state.update applies each copy atomically, retrying if another coroutine changed the
        // state meanwhile, so field edits and the collectors' writes do not overwrite each other.
        // Uploaded documents are appended with plus, and removal with minus drops only the first
        // equal entry.
        when (event) {
            is AddTeacherEvent.LoadData -> {
                // Loading is raised and the old loadingError cleared before the coroutine starts,
                // so the screen switches to its loader at once.
                state.update { it.copy(isLoading = true, loadingError = null) }
                viewModelScope.launch { loadTeacher(event) }
            }
            // Runs in viewModelScope, so the submit keeps going when the screen recomposes or
            // leaves composition.
            AddTeacherEvent.OnSubmit -> viewModelScope.launch { submitTeacher() }
            // Clears only error; LoadData resets loadingError instead.
            AddTeacherEvent.ClearError -> state.update { it.copy(error = null) }
            is AddTeacherEvent.UpdateSelectedTab -> state.update { it.copy(selectedTab = event.tab) }
            is AddTeacherEvent.OnProfileImageChanged -> state.update { it.copy(profileImage = event.profileImage) }
            is AddTeacherEvent.OnJobRoleChanged -> state.update { it.copy(jobRole = event.jobRole) }
            is AddTeacherEvent.OnDocumentUpdated -> state.update { it.copy(documents = event.documents) }
            is AddTeacherEvent.OnDocumentUploaded -> state.update { it.copy(documents = it.documents + event.document) }
            is AddTeacherEvent.RemoveDocumentUploaded -> state.update { it.copy(documents = it.documents - event.document) }
            is AddTeacherEvent.OnFirstNameChanged -> state.update { it.copy(firstName = event.firstName) }
            is AddTeacherEvent.OnMiddleNameChanged -> state.update { it.copy(middleName = event.middleName) }
            is AddTeacherEvent.OnLastNameChanged -> state.update { it.copy(lastName = event.lastName) }
            is AddTeacherEvent.OnPhoneChanged -> state.update { it.copy(phone = event.phone) }
            is AddTeacherEvent.OnEmailChanged -> state.update { it.copy(email = event.email) }
            is AddTeacherEvent.OnGenderChanged -> state.update { it.copy(gender = event.gender) }
            is AddTeacherEvent.OnDateOfBirthChanged -> state.update { it.copy(dateOfBirth = event.dateOfBirth) }
            is AddTeacherEvent.OnNationalityChanged -> state.update { it.copy(nationality = event.nationality) }
            is AddTeacherEvent.OnReligionChanged -> state.update { it.copy(religion = event.religion) }
            is AddTeacherEvent.OnCasteChanged -> state.update { it.copy(caste = event.caste) }
            is AddTeacherEvent.OnCountryChanged -> state.update { it.copy(country = event.country) }
            is AddTeacherEvent.OnStateChanged -> state.update { it.copy(state = event.state) }
            is AddTeacherEvent.OnAadharNumberChanged -> state.update { it.copy(aadharNumber = event.aadharNumber) }
            is AddTeacherEvent.OnHouseChanged -> state.update { it.copy(house = event.house) }
            is AddTeacherEvent.OnStreetChanged -> state.update { it.copy(street = event.street) }
            is AddTeacherEvent.OnTownChanged -> state.update { it.copy(town = event.town) }
            is AddTeacherEvent.OnLandmarkChanged -> state.update { it.copy(landmark = event.landmark) }
            is AddTeacherEvent.OnPincodeChanged -> state.update { it.copy(pincode = event.pincode) }
            is AddTeacherEvent.OnContactNameChanged -> state.update { it.copy(contactName = event.contactName) }
            is AddTeacherEvent.OnRelationshipChanged -> state.update { it.copy(relationship = event.relationship) }
            is AddTeacherEvent.OnEmergencyNumberChanged -> state.update { it.copy(emergencyNumber = event.emergencyNumber) }
            is AddTeacherEvent.OnBloodGroupChanged -> state.update { it.copy(bloodGroup = event.bloodGroup) }
            is AddTeacherEvent.OnHeightInCMChanged -> state.update { it.copy(heightInCM = event.heightInCM) }
            is AddTeacherEvent.OnWeightInKGChanged -> state.update { it.copy(weightInKG = event.weightInKG) }
            is AddTeacherEvent.OnVisionLChanged -> state.update { it.copy(visionL = event.visionL) }
            is AddTeacherEvent.OnVisionRChanged -> state.update { it.copy(visionR = event.visionR) }
            is AddTeacherEvent.OnDentalChanged -> state.update { it.copy(dental = event.dental) }
        }
    }
}

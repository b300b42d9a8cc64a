/*
 * Holds the state of a form for creating or editing a school class and its sections, and turns UI
 * events into changes of that state. Each edit event replaces the single immutable AddClassState
 * with a copy that holds the new value. Loading and saving run in viewModelScope and call
 * SchoolClassRepository. Loading an existing class fills in its id, name and sections, and that id
 * makes a later save update the class instead of creating one. Saving raises a one-shot success
 * event that the screen hands back through ConsumeSuccess, and finally blocks reset the isLoading
 * and isSaving flags whichever branch runs.
 */
package bb.centralclass.edu.classes.presentation.updateClass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.model.CreateClassDto
import bb.centralclass.edu.classes.data.model.UpdateClassDto
import bb.centralclass.edu.classes.data.model.UpdateSectionDto
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.classes.domain.ClassSection
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import de.palm.composestateevents.StateEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddSchoolClassViewModel(
    private val classRepository: SchoolClassRepository,
    private val toastService: ToastService
) : ViewModel() {

    private val mutableState = MutableStateFlow(AddClassState())
    /**
     * Exposed as a read-only StateFlow, so only onEvent can change the state.
     */
    val state: StateFlow<AddClassState> = mutableState

    /**
     * Every event ends in whole-state replacements through copy, so fields an event does not name
     * keep their values.
     */
    fun onEvent(event: AddClassEvent) {
        when (event) {
            AddClassEvent.ConsumeSuccess -> {
                // Marks the one-shot success event as handled so the screen does not act on it
                // twice.
                mutableState.value = mutableState.value.copy(success = StateEvent.Consumed)
            }

            is AddClassEvent.AutoCreateChanged -> {
                mutableState.value = mutableState.value.copy(autoCreate = event.autoCreate)
            }

            is AddClassEvent.CustomSectionEnabledChanged -> {
                mutableState.value = mutableState.value.copy(customSectionEnabled = event.enabled)
            }

            is AddClassEvent.CustomSectionTextChanged -> {
                mutableState.value = mutableState.value.copy(customSectionText = event.text)
            }

            is AddClassEvent.LoadClassById -> {
                viewModelScope.launch {
                    // isLoading is raised before the repository call, and the finally block below
                    // clears it after either the success or the error branch.
                    mutableState.value = mutableState.value.copy(isLoading = true)
                    val res = classRepository.getClassSectionList(event.classId)
                    try {
                        if (res is ApiResponse.Success) {
                            val data = res.body.data
                            // Each loaded section becomes a ClassSection that keeps its name and
                            // server id, which the update path later sends back.
                            var secs = data.sections.map {
                                ClassSection(it.name, it.id)
                            }
                            // Once a class loads, maxStudents is cleared and any earlier
                            // loadingError is dropped.
                            mutableState.value = mutableState.value.copy(
                                id = data.id,
                                name = data.className,
                                maxStudents = "",
                                manualSections = secs,
                                loadingError = null
                            )
                        } else if (res is ApiResponse.Error) {
                            mutableState.value = state.value.copy(loadingError = res.errorMessage())
                        }
                    } finally {
                        mutableState.value = mutableState.value.copy(isLoading = false)
                    }
                }
            }

            AddClassEvent.SaveClass -> {
                viewModelScope.launch {
                    val value = mutableState.value
                    // If a save is already in progress, this one returns at once, so repeated taps
                    // send a single request.
                    if (value.isSaving) return@launch
                    else {
                        val classId = value.id
                        mutableState.value = state.value.copy(isSaving = true)
                        // A class without an id is new and gets created, otherwise it is updated
                        val resp = if (classId == null) {
                            // Creating sends only the section names, so sections A and B give the
                            // list ["A", "B"].
                            val classNames = value.manualSections.map {
                                it.name
                            }
                            classRepository.createClass(CreateClassDto(classId, value.name, classNames))
                        } else {
                            // Updating keeps each section's id with its name, so a section named A
                            // with id x becomes UpdateSectionDto(x, "A").
                            val sections = value.manualSections.map {
                                UpdateSectionDto(it.id, it.name)
                            }
                            classRepository.updateClass(UpdateClassDto(classId, value.name, sections))
                        }
                        try {
                            if (resp is ApiResponse.Success) {
                                val body = resp.body
                                // success stays Triggered until the screen sends ConsumeSuccess.
                                mutableState.value = mutableState.value.copy(success = StateEvent.Triggered)
                                toastService.showToast(body.msg)
                            } else if (resp is ApiResponse.Error) {
                                // The error message is kept in saveError and also shown as an
                                // error toast.
                                mutableState.value = mutableState.value.copy(saveError = resp.errorMessage())
                                toastService.showError(resp)
                            }
                        } finally {
                            // Clearing isSaving in finally lets another save start after either
                            // success or failure.
                            mutableState.value = mutableState.value.copy(isSaving = false)
                        }
                    }
                }
            }

            is AddClassEvent.SetSelectedSection -> {
                mutableState.value = mutableState.value.copy(selectedSection = event.section)
            }

            is AddClassEvent.MaxStudentsPerSectionChanged -> {
                mutableState.value = mutableState.value.copy(maxStudents = event.maxStudents)
            }

            is AddClassEvent.ManualSectionChanged -> {
                // The whole section list is replaced, so the caller must pass the full edited
                // list.
                mutableState.value = mutableState.value.copy(manualSections = event.manualSections)
            }

            is AddClassEvent.NameChanged -> {
                mutableState.value = mutableState.value.copy(name = event.name)
            }
        }
    }
}

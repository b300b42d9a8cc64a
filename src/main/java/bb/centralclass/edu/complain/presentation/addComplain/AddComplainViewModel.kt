/*
 * Keeps the request form's state in a StateFlow and changes it for each AddComplainEvent passed to
 * onEvent. On creation it mirrors the teacher repository's flow into allTeachers and asks the
 * repository to fetch teachers. Field events copy one value into the state. Submit marks the form
 * as submitting and sends a CreateComplainDto built from the current snapshot. On success it
 * leaves the screen; on error it re-enables the form and shows the error.
 */
package bb.centralclass.edu.complain.presentation.addComplain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.complain.data.model.CreateComplainDto
import bb.centralclass.edu.complain.data.repository.ComplainStateRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddComplainViewModel(
    val complainStateRepository: ComplainStateRepository,
    val toastService: ToastService,
    val teacherRepository: TeacherRepository,
) : ViewModel() {
    /**
     * Only this class writes the state; the screen reads the read-only view exposed as state.
     */
    private val mutableState = MutableStateFlow(AddComplainState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Replaces allTeachers with each list the repository emits, for as long as the view
            // model scope lives.
            teacherRepository.teacherFlow.collectLatest { teachers ->
                mutableState.update {
                    it.copy(
                        allTeachers = teachers
                    )
                }
            }
        }

        viewModelScope.launch {
            // Runs in its own coroutine so it is not queued behind the collection above, which
            // suspends while the flow is collected; results reach the state through teacherFlow.
            teacherRepository.fetchTeachers()
        }
    }

    fun onEvent(event: AddComplainEvent) {
        when (event) {
            is AddComplainEvent.LoadData -> {
                viewModelScope.launch {
                    // LoadData raises the loading flag for one second and then clears it; nothing
                    // is read here.
                    mutableState.update { it.copy(isLoading = true) }
                    delay(1000)
                    mutableState.update { it.copy(isLoading = false) }
                }
            }

            AddComplainEvent.Submit -> {
                viewModelScope.launch {
                    // Set first so canSubmit turns false and a second Submit is not offered while
                    // the request is in flight.
                    mutableState.update { it.copy(submitting = true) }
                    val currentState = state.value
                    // Precondition: Submit is sent only while canSubmit holds, which means against
                    // and type are non-null here.
                    val against = currentState.against!!
                    val type = currentState.type!!
                    val selectedTeacher = currentState.selectedTeacher
                    // The DTO carries the enum name of against, the type's serialisedName and the
                    // selected teacher's id, or null when no teacher is chosen.
                    val response = complainStateRepository.createComplain(
                        CreateComplainDto(
                            against.name,
                            currentState.stayAnonymous,
                            currentState.message,
                            type.serialisedName,
                            selectedTeacher?.id
                        )
                    )

                    // On success submitting stays true, because the screen is left straight away.
                    if (response is ApiResponse.Success) {
                        toastService.showText(response.body.msg)
                        AppNavigator.navigateUp()
                    }

                    if (response is ApiResponse.Error) {
                        // Resetting the flag lets canSubmit become true again so the user can
                        // retry.
                        mutableState.update { it.copy(submitting = false) }
                        toastService.showError(response)
                    }
                }
            }

            is AddComplainEvent.UpdateAgainst -> {
                // Each update event replaces one field via copy, which also recomputes canSubmit.
                mutableState.update {
                    it.copy(
                        against = event.against
                    )
                }
            }

            is AddComplainEvent.UpdateMessage -> {
                mutableState.update {
                    it.copy(
                        message = event.message
                    )
                }
            }

            is AddComplainEvent.UpdateStayAnonymous -> {
                mutableState.update {
                    it.copy(
                        stayAnonymous = event.stayAnonymous
                    )
                }
            }

            is AddComplainEvent.UpdateType -> {
                mutableState.update {
                    it.copy(
                        type = event.type
                    )
                }
            }
            is AddComplainEvent.SelectTeacher -> {
                mutableState.update {
                    it.copy(
                        selectedTeacher = event.teacher
                    )
                }
            }
        }
    }
}

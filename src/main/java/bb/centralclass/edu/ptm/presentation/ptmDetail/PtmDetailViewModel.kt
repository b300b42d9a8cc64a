/*
 * Drives the PTM detail screen. Each UI event either updates the state flow directly or launches a
 * repository call in viewModelScope. SetPtmId stores the meeting id, and the load, delete and
 * notify calls read it back from state, so it must be set before they run. A successful load is
 * mapped into a PtmDetail and published as a Resource. Delete and notification results appear only
 * as toasts, and a successful delete also navigates up.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.ptm.data.toStudent
import bb.centralclass.edu.ptm.data.toTeacher
import bb.centralclass.edu.ptm.data.repository.PtmRepository
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmDetail
import bb.centralclass.edu.ptm.domain.model.PtmType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PtmDetailViewModel(
    val ptmRepository: PtmRepository,
    val toastService: ToastService
) : ViewModel() {

    /**
     * Kept private so that the UI sees only the read-only uiState and every change goes through
     * onEvent.
     */
    private val _state = MutableStateFlow(PtmDetailState())
    val uiState = _state.asStateFlow()


    fun onEvent(event: PtmDetailEvent) {
        when (event) {
            is PtmDetailEvent.LoadData -> viewModelScope.launch {
                // Uses whatever id the state holds when this coroutine runs.
                val id = _state.value.id
                when (val response = ptmRepository.getPtmDetail(id)) {
                    is ApiResponse.Success -> {
                        val dto = response.body.data
                        // Builds the detail field by field. The meetType and modeOfMeeting strings
                        // must each equal some enum entry's value, or !! throws. classSectionName
                        // joins the class name and section name, so class "10" with section "A"
                        // gives "10 A", and it stays null when there is no section.
                        val detail = PtmDetail(
                            id = dto.id,
                            type = PtmType.entries.find { it.value == dto.meetType }!!,
                            date = dto.meetDate,
                            time = dto.meetTime,
                            modeOfMeeting = ModeOfPtm.entries.find { it.value == dto.modeOfMeeting }!!,
                            location = dto.location,
                            classSectionName = dto.section?.let { "${it.classX.name} ${it.name}" },
                            messageForParents = dto.messageForParents,
                            teachers = dto.assignTeachers.map { it.toTeacher() },
                            students = dto.whoseParents.map { it.toStudent() }
                        )

                        _state.update { it.copy(detail = Resource.success(detail)) }
                    }

                    is ApiResponse.Error -> {
                        // On failure, any previous detail is replaced by an error Resource built
                        // from the response.
                        _state.update { it.copy(detail = Resource.error(response)) }
                    }
                }
            }

            PtmDetailEvent.DeletePtm -> viewModelScope.launch {
                val id = _state.value.id
                when (val response = ptmRepository.deletePtm(id)) {
                    is ApiResponse.Success -> {
                        toastService.showText(response.body.msg)
                        // Leaves the screen only after the server confirms the deletion; on error
                        // the user stays here and sees a toast.
                        AppNavigator.navigateUp()
                    }

                    is ApiResponse.Error -> {
                        toastService.showError(response)
                    }
                }
            }

            PtmDetailEvent.SendMessageNotification -> viewModelScope.launch {
                val id = _state.value.id
                when (val response = ptmRepository.sendMeetingNotifications(id)) {
                    is ApiResponse.Success -> {
                        toastService.showText(response.body.msg)
                    }

                    is ApiResponse.Error -> {
                        toastService.showError(response)
                    }
                }
            }

            is PtmDetailEvent.SetPtmId -> {
                // Only stores the id; loading happens through a separate LoadData event.
                _state.update { it.copy(id = event.id) }
            }

            // The dialog flags change only UI state; the delete itself runs on DeletePtm.
            PtmDetailEvent.HideDeleteConfirmationDialog -> {
                _state.update { it.copy(showDeleteDialog = false) }
            }

            PtmDetailEvent.ShowDeleteConfirmationDialog -> {
                _state.update { it.copy(showDeleteDialog = true) }
            }
        }
    }
}

/*
 * Drives the visitor record detail screen by turning UI events into repository calls and state
 * updates. Callers send SetRecordId first, because LoadData and DeleteVisit both read the id from
 * the current state rather than from the event. LoadData sets the state to loading, fetches the
 * record, and either maps a success into a VisitorDetail or stores the error. DeleteVisit reports
 * back only through navigation and toasts and leaves the state unchanged, while the two dialog
 * events just flip a flag.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.visitorRecord.data.mapper.findVisitPurposeById
import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository
import bb.centralclass.edu.visitorRecord.domain.model.VisitorDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VisitorRecordDetailViewModel(
    private val visitorRepository: VisitorRepository,
    private val toastService : ToastService
) : ViewModel() {

    /**
     * This is the private mutable source; the screen observes only the read-only uiState view of
     * it.
     */
    private val _state = MutableStateFlow(VisitorRecordDetailState())
    val uiState = _state.asStateFlow()


    /**
     * Each branch either updates state at once or launches a coroutine in viewModelScope, so
     * pending requests are cancelled when the ViewModel is cleared.
     */
    fun onEvent(event: VisitorRecordDetailEvent) {
        when(event){
            is VisitorRecordDetailEvent.LoadData -> {
                viewModelScope.launch {
                    // Resetting to loading first makes a reload show progress instead of the
                    // previous result or error.
                    _state.update { it.copy(data = Resource.loading()) }
                    val id = uiState.value.vrId
                    val res = visitorRepository.getVisitorDetail(id)
                    if (res is ApiResponse.Success){
                        val response = res.body
                        // The API wraps the record in a data field, which is flattened here; only
                        // the name is taken from the nested class object.
                        val dto = response.data

                        _state.update {
                            it.copy(
                                data = Resource.success(
                                    VisitorDetail(
                                        id = dto.id,
                                        visitorName = dto.visitorName,
                                        visitorEmail = dto.visitorEmail,
                                        visitorNumber = dto.visitorNumber,
                                        purpose = findVisitPurposeById(dto.purpose)!!,
                                        status = dto.status,
                                        createdAt = dto.createdAt,
                                        className = dto.classX.name,
                                        visitorMessage = dto.visitorMessage
                                    )
                                )
                            )
                        }
                    }

                    // A response that is neither Success nor Error leaves the state at loading.
                    if (res is ApiResponse.Error){
                        _state.update { it.copy(data = Resource.error(res)) }
                    }
                }
            }
            is VisitorRecordDetailEvent.SetRecordId -> _state.update { it.copy(vrId = event.id) }
            VisitorRecordDetailEvent.DeleteVisit -> {
                viewModelScope.launch {
                    val res = visitorRepository.deleteVisitor(uiState.value.vrId)
                    if (res is ApiResponse.Success){
                        val response = res.body
                        AppNavigator.navigateUp()
                        toastService.showText(response.msg)
                    }
                    if (res is ApiResponse.Error){
                        toastService.showToast(res.errorMessage())
                    }
                }
            }

            VisitorRecordDetailEvent.HideDeleteConfirmationDialog -> _state.update { it.copy(showDeleteDialog = false) }
            VisitorRecordDetailEvent.ShowDeleteConfirmationDialog -> _state.update { it.copy(showDeleteDialog = true) }
        }
    }
}

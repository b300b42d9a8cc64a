/*
 * Keeps the shift list screen state in a StateFlow that has two sources. The repository's
 * shiftsHolder stream supplies the shift list. onEvent sets isLoading around a fetch and reports
 * deletion results through toasts. The delete path changes no state itself.
 */
package bb.centralclass.edu.shift.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.shift.data.repository.ShiftRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShiftListViewModel(
    private val repository: ShiftRepository,
    private val toastService: ToastService
) : ViewModel() {

    private val _state = MutableStateFlow(ShiftListState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces only the shifts field through copy, so isLoading and error
            // keep their current values.
            repository.shiftsHolder.collectLatest { shifts ->
                _state.value = _state.value.copy(shifts = shifts)
            }
        }

        onEvent(ShiftListEvent.LoadShifts)
    }

    fun onEvent(event: ShiftListEvent) {
        when (event) {
            ShiftListEvent.LoadShifts -> {
                viewModelScope.launch {
                    // show the loading indicator while shifts are fetched
                    _state.value = _state.value.copy(isLoading = true)

                    // Nothing here reads a result from the fetch. The shifts field is filled only
                    // by the shiftsHolder collector started in init.
                    repository.fetchShifts()

                    _state.value = _state.value.copy(isLoading = false)
                }
            }

            is ShiftListEvent.DeleteShift -> {
                viewModelScope.launch {
                    // On success the body's msg goes to showText, and on error the text from
                    // errorMessage() goes to showToast. These are two different ToastService
                    // methods.
                    when (val response = repository.removeShift(event.id)) {
                        is ApiResponse.Success -> toastService.showText(response.body.msg)
                        is ApiResponse.Error -> toastService.showToast(response.errorMessage())
                    }
                }
            }
        }
    }
}

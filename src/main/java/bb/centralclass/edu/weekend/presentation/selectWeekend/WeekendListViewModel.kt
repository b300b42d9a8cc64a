/*
 * Drives the weekend selection screen: onEvent takes each WeekendListEvent and updates one
 * MutableStateFlow, which the UI reads through uiState. Creating the view model starts a load that
 * replaces the seven day flags with those from the repository. A toggle flips one row. Save turns
 * the current flags into a SaveWeekendRequestDto and reports the result through ToastService.
 * After the UI handles the triggered success event, it must send ConsumeSuccess.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.weekend.data.mapper.isWeekendSelected
import bb.centralclass.edu.weekend.data.model.SaveWeekendRequestDto
import bb.centralclass.edu.weekend.data.repository.WeekendRepository
import bb.centralclass.edu.weekend.presentation.model.WeekendUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeekendListViewModel(
    private val weekendRepository: WeekendRepository,
    private val toastService: ToastService,
): ViewModel() {

    private val _state = MutableStateFlow(WeekendListState())
    val uiState = _state.asStateFlow()


    init {
        onEvent(WeekendListEvent.LoadWeekends)
    }

    fun onEvent(event: WeekendListEvent) {
        when (event) {
            is WeekendListEvent.ToggleWeekend -> {
                // Only the row whose id matches is flipped, so ToggleWeekend(3) flips Wednesday;
                // an unknown id leaves every row as it was.
                val updated = _state.value.weekends.map {
                    if (it.id == event.id)
                        it.copy(isSelected = !it.isSelected)
                    else
                        it
                }

                _state.value = _state.value.copy(weekends = updated)
            }
            WeekendListEvent.Save -> {
                viewModelScope.launch {
                    // Ignores a repeated Save while an earlier request is still in flight.
                    if(uiState.value.submitting) return@launch

                    _state.value = _state.value.copy(
                        submitting = true
                    )

                    // This snapshot is taken after submitting is set; toggles made while the
                    // request runs are not sent.
                    val weekends = uiState.value.weekends

                    // Each field is read by day name, so these strings must match the day names
                    // used in the list.
                    val requestModel = SaveWeekendRequestDto(
                        monday = weekends.isWeekendSelected("Monday"),
                        tuesday = weekends.isWeekendSelected("Tuesday"),
                        wednesday = weekends.isWeekendSelected("Wednesday"),
                        thursday = weekends.isWeekendSelected("Thursday"),
                        friday = weekends.isWeekendSelected("Friday"),
                        saturday = weekends.isWeekendSelected("Saturday"),
                        sunday = weekends.isWeekendSelected("Sunday"),
                    )

                    // Both branches clear submitting, so Save can run again afterwards.
                    when (val response = weekendRepository.saveWeekend(requestModel)) {
                        is ApiResponse.Success -> {
                            val ok = response.body

                            // Setting onSuccess to triggered fires the screen's success handler,
                            // and it stays triggered until ConsumeSuccess.
                            _state.value = _state.value.copy(
                                submitting = false,
                                onSuccess = triggered
                            )

                            toastService.showText(ok.msg)
                        }

                        is ApiResponse.Error -> {
                            _state.value = _state.value.copy(
                                submitting = false
                            )

                            toastService.showError(response)
                        }
                    }
                }
            }

            WeekendListEvent.LoadWeekends -> {
                viewModelScope.launch{
                    _state.value = _state.value.copy(
                        isLoading = true
                    )

                    when(val response = weekendRepository.getWeekends()) {
                        is ApiResponse.Error -> {
                            // On failure the current list is kept and only the error text is
                            // stored.
                            _state.value = _state.value.copy(loadingError = response.errorMessage())
                        }
                        is ApiResponse.Success -> {
                            val result = response.body
                            // Rebuilds the list with the same ids and names as the default, so the
                            // ids sent by ToggleWeekend stay valid; any local toggles made before
                            // this point are overwritten.
                            _state.value = _state.value.copy(
                                weekends = listOf(
                                    WeekendUIModel(1, "Monday",result.data.monday),
                                    WeekendUIModel(2, "Tuesday", result.data.tuesday),
                                    WeekendUIModel(3, "Wednesday", result.data.wednesday),
                                    WeekendUIModel(4, "Thursday", result.data.thursday),
                                    WeekendUIModel(5, "Friday", result.data.friday),
                                    WeekendUIModel(6, "Saturday", result.data.saturday),
                                    WeekendUIModel(7, "Sunday", result.data.sunday),
                                )
                            )
                        }
                    }

                    // Runs after either branch, so isLoading returns to false whether the request
                    // failed or succeeded.
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
            }

            WeekendListEvent.ConsumeSuccess -> {
                // Resets the one-shot event so the success handler does not run again.
                _state.value = _state.value.copy(onSuccess = consumed)
            }
        }
    }
}

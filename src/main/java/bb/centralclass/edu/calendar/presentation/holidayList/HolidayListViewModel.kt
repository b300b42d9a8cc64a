/*
 * Keeps holiday list screen state in step with the repository's holiday cache and turns screen
 * events into repository calls and toasts. Construction starts a collector that writes each cache
 * emission into state, sorted by date, then triggers an initial load. Loading only toggles
 * isLoading and refreshes hasWriteAccess, because the holidays themselves reach state through the
 * cache collector.
 */
package bb.centralclass.edu.calendar.presentation.holidayList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.calendar.data.repository.HolidayRepository
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.utils.ToastService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class HolidayListViewModel(
    private val holidayRepository: HolidayRepository,
    private val toastService: ToastService,
    private val localStorage: LocalStorage
) : ViewModel() {
    private val stateFlow = MutableStateFlow(HolidayListState())
    val uiState = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            holidayRepository.holidaysCache.collectLatest { holidays ->
                val list = holidays.sortedBy { holiday -> DateTime(holiday.date) }
                // Copying from the current value keeps loading, query and permission fields
                // intact.
                stateFlow.value = stateFlow.value.copy(holidays = list)
            }
        }
        onEvent(HolidayListEvent.LoadData)
    }

    fun onEvent(event: HolidayListEvent) {
        when (event) {
            is HolidayListEvent.DeleteItem -> {
                viewModelScope.launch {
                    val result = holidayRepository.deleteHoliday(event.id)
                    // Results that are neither Success nor Error show no toast.
                    if (result is ApiResponse.Success) {
                        toastService.showText(result.body.msg)
                    }
                    if (result is ApiResponse.Error) {
                        toastService.showError(result)
                    }
                }
            }

            HolidayListEvent.LoadData -> {
                viewModelScope.launch {
                    // isLoading stays true until fetchHolidays suspends and returns.
                    stateFlow.value = stateFlow.value.copy(isLoading = true)
                    holidayRepository.fetchHolidays()
                    // The response is not handled here; holidayStore emits any new data.
                    stateFlow.value = stateFlow.value.copy(
                        isLoading = false,
                        hasWriteAccess = localStorage.hasPermission(InstitutePermission.MANAGE_CALENDAR)
                    )
                }
            }

            is HolidayListEvent.UpdateSearchQuery -> {
                // Runs synchronously and only stores the text; the holidays list in state is not
                // filtered here.
                stateFlow.value = stateFlow.value.copy(searchQuery = event.query)
            }
        }
    }
}

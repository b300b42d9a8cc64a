/*
 * Holds the fee list screen state in one StateFlow, which two collectors fill by copying each
 * repository's data and error into it. UI events enter through onEvent. LoadData starts both
 * repository fetches, and their results reach the screen through the collectors rather than
 * through return values. SelectTab only switches the visible tab.
 */
package bb.centralclass.edu.fee.presentation.feeList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.fee.data.repository.FeeClassRepository
import bb.centralclass.edu.fee.data.repository.FeeStudentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeeListViewModel(
  private val feeClassRepository: FeeClassRepository,
  private val feeStudentRepository: FeeStudentRepository
) : ViewModel() {

  /**
   * Only this class writes state; the UI reads the read-only uiState view of it.
   */
  private val state = MutableStateFlow(FeeListState())
  val uiState = state.asStateFlow()

  init {
    onEvent(FeeListEvent.LoadData)
    viewModelScope.launch {
      // Both collectors write loadingError; a class fetch error is kept when the student list
      // emits afterwards. Null data becomes an empty list.
      feeClassRepository.resourceState.asStateFlow().collectLatest { resource ->
        state.value = state.value.copy(
          loadingError = resource.error,
          feeClassList = resource.data ?: emptyList()
        )
      }
    }

    viewModelScope.launch {
      feeStudentRepository.state.collectLatest { resource ->
        state.value = state.value.copy(
          loadingError = resource.error ?: feeClassRepository.resourceState.value.error,
          feeStudentList = resource.data ?: emptyList()
        )
      }
    }
  }

  fun onEvent(event: FeeListEvent) {
    when (event) {
      FeeListEvent.LoadData -> viewModelScope.launch {
        state.value = state.value.copy(isLoading = true)
        feeClassRepository.fetchFeeClasses()
        feeStudentRepository.fetchFeeStudents()
        // isLoading clears only after both fetch calls return, and they run one after the other.
        state.value = state.value.copy(isLoading = false)
      }

      is FeeListEvent.SelectTab -> state.value = state.value.copy(selectedTab = event.tab)
    }
  }
}

package bb.centralclass.edu.complain.presentation.complainList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.complain.data.repository.ComplainStateRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from its Hilt files, the screen and ComplainStateRepository: mirrors the repository's shared
 * complaint list (flowMapper) into the screen state and loads it on creation and on LoadData.
 */
class ComplainListViewModel(
    private val complainStateRepository: ComplainStateRepository,
) : ViewModel() {
    private val state = MutableStateFlow(ComplainListState())
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            complainStateRepository.flowMapper.collect { resource ->
                state.update {
                    it.copy(
                        isLoading = resource.isLoading,
                        complains = resource.data.orEmpty(),
                        loadingError = resource.error,
                    )
                }
            }
        }
        onEvent(ComplainListEvent.LoadData)
    }

    fun onEvent(event: ComplainListEvent) {
        when (event) {
            ComplainListEvent.LoadData -> viewModelScope.launch { complainStateRepository.getComplains() }
        }
    }
}

/*
 * Connects the visitor repository to the list screen. On creation it triggers a fetch and also
 * mirrors each value from the repository's stateHolder into the screen state, so results reach the
 * UI through that stream, not the fetch call. Both coroutines run in viewModelScope.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository

class VisitorRecordListViewModel(
    private val repository: VisitorRepository,
) : ViewModel() {

    private val state = MutableStateFlow(VisitorRecordListState())
    val uiState = state.asStateFlow()

    init {
        onEvent(VisitorRecordListEvent.LoadData)

        viewModelScope.launch {
            repository.stateHolder.collect { data ->
                state.update {
                    it.copy(
                        data = data
                    )
                }
            }
        }
    }

    fun onEvent(
        event: VisitorRecordListEvent,
    ) {
        when (event) {
            is VisitorRecordListEvent.LoadData -> {
                viewModelScope.launch {
                    // Runs in its own coroutine, so onEvent returns at once.
                    repository.fetchVisitorRecords()
                }
            }
        }
    }
}

/*
 * Exposes the PTM list screen state: repository fetches start on creation and on LoadData, and
 * each resource the repository's holder emits replaces the state's data.
 */
package bb.centralclass.edu.ptm.presentation.ptmList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.ptm.data.repository.PtmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PtmListViewModel(
    private val repository: PtmRepository
) : ViewModel() {

    private val state= MutableStateFlow(PtmListState())
    val uiState= state
        .asStateFlow()

    init {
        viewModelScope.launch {
            // This runs apart from the collector below, so the fetch never waits on collection,
            // and its result reaches the screen only through the holder.
            repository.fetchPtms()
        }

        viewModelScope.launch {
            repository.resourceStateHolder.collectLatest { resource ->
                state.update {
                    it.copy(
                        data = resource
                    )
                }
            }
        }
    }

    fun onEvent(event: PtmListEvent) {
        when (event) {
            PtmListEvent.LoadData -> viewModelScope.launch { repository.fetchPtms() }
        }
    }
}

/*
 * Refreshes the state's institute list from the repository each time searchQuery settles, and
 * exposes that state read-only through state.
 */
package bb.centralclass.edu.auth.presentation.findInstitute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.auth.data.repository.InstituteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FindInstituteViewModel(
    instituteRepository: InstituteRepository
): ViewModel() {
    val mutableState = MutableStateFlow(FindInstituteState())
    val state = mutableState.asStateFlow()


    /**
     * Only this flow drives fetching, and the state's own searchQuery field is not updated here.
     */
    val searchQuery = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // Waits for 300 ms without a change and cancels an unfinished fetch when newer input
            // arrives, so the initial empty query is fetched shortly after creation.
            searchQuery.debounce(300).collectLatest { query ->
                mutableState.update {
                    it.copy(
                        institutes = instituteRepository.fetchInstitutes(query)
                    )
                }
            }
        }
    }
}

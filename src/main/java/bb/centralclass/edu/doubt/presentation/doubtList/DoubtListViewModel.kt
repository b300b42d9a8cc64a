/*
 * Connects the list screen to the repository. init starts a fetch and also collects the
 * repository's doubts flow, replacing the state on every emission.
 */
package bb.centralclass.edu.doubt.presentation.doubtList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.doubt.data.repository.DoubtRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DoubtListViewModel(
   private val doubtRepository: DoubtRepository,
) : ViewModel() {
   private val mutableState = MutableStateFlow(DoubtListState())
   val state = mutableState.asStateFlow()
   
   init {
      onEvent(DoubtListEvent.LoadData)
      viewModelScope.launch {
         doubtRepository.doubts.collectLatest { resource ->
            mutableState.update {
               // A fresh state is built from each resource, so no earlier doubts carry over and
               // null data becomes an empty list.
               DoubtListState(
                  isLoading = resource.isLoading,
                  error = resource.error,
                  doubts = resource.data.orEmpty(),
               )
            }
         }
      }
   }
   
   fun onEvent(event: DoubtListEvent) {
      when (event) {
         is DoubtListEvent.LoadData -> loadData()
      }
   }
   
   private fun loadData() {
      // The fetch's result is not used here. Its outcome reaches the state only through the doubts
      // flow collected in init.
      viewModelScope.launch { doubtRepository.fetchDoubts() }
   }
}

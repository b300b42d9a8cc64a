/*
 * Holds the notification screen state and fills it with NotificationListItem.items after a
 * one-second delay. Writes go to a private MutableStateFlow, which is exposed read-only as
 * uiState. The init block sends LoadData, so loading starts when the model is created.
 */
package bb.centralclass.edu.home.presentation.notificationList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.home.domain.NotificationListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationListViewModel : ViewModel() {

    private val state = MutableStateFlow(NotificationListState())
    val uiState = state.asStateFlow()

    init {
        onEvent(NotificationListEvent.LoadData)
    }

    fun onEvent(event: NotificationListEvent){
        when(event){
            NotificationListEvent.LoadData -> {
                // The coroutine runs in viewModelScope, so clearing the model cancels it; each
                // LoadData event launches another coroutine.
                viewModelScope.launch {
                    state.update { it.copy(isLoading = true) }
                    delay(1000L)
                    // These are two separate updates, so collectors can briefly see the items
                    // while isLoading is still true.
                    state.update { it.copy(notifications = NotificationListItem.items) }
                    state.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}

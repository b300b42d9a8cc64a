/*
 * The view model mirrors the repository's resource flow into a read-only state flow and asks the
 * repository to load data. On creation it sends LoadData and also starts collecting resourceFlow,
 * replacing the whole state with each emitted resource.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PermissionGroupListViewModel(
    val permissionGroupRepository: PermissionGroupRepository
): ViewModel() {

    private val mutableState = MutableStateFlow(PermissionGroupListState())
    val state: StateFlow<PermissionGroupListState> = mutableState.asStateFlow()

    init {
        onEvent(PermissionGroupListEvent.LoadData)

        viewModelScope.launch {
            permissionGroupRepository.resourceFlow.collectLatest {
                // Each emission builds a new state object, so the UI sees every resource change.
                mutableState.value = PermissionGroupListState(it)
            }
        }
    }

    fun onEvent(event: PermissionGroupListEvent) {
        when (event) {
            is PermissionGroupListEvent.LoadData -> viewModelScope.launch {
                // Each LoadData starts a new fetch. Its results reach the UI only through
                // resourceFlow, since this call's return value is not used.
                permissionGroupRepository.fetchPermissionGroups()
            }
        }
    }

}

/*
 * Holds the role list state for the screen by mirroring the repository's state flow and asking the
 * repository to fetch roles. Fetching and observing are separate. fetchRoles starts the work, and
 * its results reach this view model only through the repository's state.
 */
package bb.centralclass.edu.rbac.presentation.roleList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.rbac.data.repository.RolesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoleListViewModel @Inject constructor(
    private val rolesRepository: RolesRepository
) : ViewModel() {

    private val _state = MutableStateFlow(RoleListState())
    val state = _state.asStateFlow()

    init {
        // Requests a fetch on creation, so the list loads without the screen sending an event.
        onEvent(RoleListEvent.LoadData)
        viewModelScope.launch {
            rolesRepository.state
                .collectLatest { resource ->
                    _state.update {
                        // Null resource data becomes an empty list, so the screen never gets null
                        // roles.
                        it.copy(
                            isLoading = resource.isLoading,
                            userRoles = resource.data ?: emptyList()
                        )
                    }
                }
        }
    }

    fun onEvent(event: RoleListEvent) {
        when (event) {
            RoleListEvent.LoadData -> viewModelScope.launch {
                rolesRepository.fetchRoles()
            }

        }
    }
}

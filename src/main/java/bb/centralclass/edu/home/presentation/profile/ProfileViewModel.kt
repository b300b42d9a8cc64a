/*
 * Holds the profile screen's state in a flow and fills in the user profile whenever the repository
 * emits one. It handles logout and the delete-confirmation dialog flag through onEvent. Screens
 * read uiState, a read-only view of the same flow.
 */
package bb.centralclass.edu.home.presentation.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.R
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.home.data.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val loginStateRepository: LoginStateRepository,
    private val profileRepository: ProfileRepository,
    private val toastService: ToastService
): ViewModel(){
    val state = MutableStateFlow(ProfileState())
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each new emission replaces only userData, and copy keeps the other fields;
            // collecting lasts as long as viewModelScope.
            profileRepository.profile.collectLatest{
                state.value = state.value.copy(userData = it)
            }
        }
    }

    fun onEvent(event: ProfileEvent){
        when(event){
            ProfileEvent.Logout -> {
                viewModelScope.launch {
                    // showText runs only after logout returns, so a thrown exception skips the
                    // toast.
                    loginStateRepository.logout()
                    toastService.showText("Logged out successfully")
                }
            }
            is ProfileEvent.SetShowDeleteConfirmationDialog -> {
                // This only sets the dialog flag.
                state.value = state.value.copy(showDeleteConfirmation = event.value)
            }
        }
    }
}

/*
 * Builds the onboarding screen state by collecting the repository's onboardings flow for as long
 * as the view model lives. Each list it emits is copied into a StateFlow that the screen observes.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.core.data.repository.OnboardingRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    private val _state = MutableStateFlow(OnboardingState())
    val state = _state.asStateFlow()

    init {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared. Until
        // the first emission the state keeps its empty page list.
        viewModelScope.launch {
            onboardingRepository.onboardings.collectLatest { pages ->
                _state.update { it.copy(pages = pages) }
            }
        }
    }
}

/*
 * Drives the add-feedback form and keeps its values in one state flow, which is exposed read-only
 * as uiState. updateSubmitEnabled works out the submit flag from those values. submitFeedback
 * sends the values through the repository in viewModelScope and shows a toast for either outcome.
 * It navigates up on success and sets the isSubmitting flag around the request.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback

import android.util.Patterns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.feedback.data.model.AddFeedbackDto
import bb.centralclass.edu.feedback.data.repository.FeedbackRepository
import bb.centralclass.edu.navigation.AppNavigator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddFeedbackViewModel(
    private val feedbackRepository: FeedbackRepository,
    private val toastService: ToastService
) : ViewModel() {

    val state = MutableStateFlow(AddFeedbackState())
    val uiState = state.asStateFlow()

    fun updateSubmitEnabled() {
        val state = this.state.value
        this.state.value = state.copy(
            isSubmitEnabled = state.name.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(state.email).matches() && state.message.isNotBlank()
        )
    }

    fun submitFeedback() {
        viewModelScope.launch {
            // Snapshot taken before submitting; the request is built from it
            val state = uiState.value
            this@AddFeedbackViewModel.state.value = state.copy(isSubmitting = true)
            val addFeedbackDto = AddFeedbackDto(
                name = state.name, email = state.email, message = state.message
            )
            val response = feedbackRepository.submitFeedback(addFeedbackDto)

            when (val result = response) {
                is ApiResponse.Success -> {
                    toastService.showText(result.body.msg)
                    AppNavigator.navigateUp()
                }

                is ApiResponse.Error -> {
                    toastService.showError(result)
                }
            }

            // This re-reads the current value instead of the snapshot, so changes made while the
            // request ran are kept.
            this@AddFeedbackViewModel.state.value =
                this@AddFeedbackViewModel.state.value.copy(isSubmitting = false)
        }
    }
}

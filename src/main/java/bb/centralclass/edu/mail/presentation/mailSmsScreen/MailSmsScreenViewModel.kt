/*
 * Keeps the mail and SMS screen state in a private MutableStateFlow and exposes it read-only, so
 * only onEvent changes it. On LoadData it launches a coroutine in viewModelScope that sets
 * isLoading to true and then straight back to false.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MailSmsScreenViewModel : ViewModel() {

    private val _state = MutableStateFlow(MailSmsScreenState())
    val state = _state.asStateFlow()

    fun onEvent(event: MailSmsScreenEvent) {
        when (event) {
            is MailSmsScreenEvent.LoadData -> {
                // Simulate loading data
                viewModelScope.launch {
                    // No work runs between these two updates, and StateFlow conflates, so
                    // collectors may only see the final false.
                    _state.update { it.copy(isLoading = true) }
                    _state.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}

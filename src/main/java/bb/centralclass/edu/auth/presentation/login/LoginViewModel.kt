/*
 * Holds the login screen's state in a private StateFlow that the UI reads through stateFlow, and
 * turns UI events into state changes and repository calls. Typed institute URLs go into a separate
 * flow that is debounced, checked through instituteRepository, and written back as availability
 * and name. Login sends the phone number and slug to authRepository. A single returned user type
 * becomes the selected role and fires success at once, while two or more open the role sheet, and
 * SetSelectedRole then finishes the same path. Success and error are one-shot state fields that
 * ConsumeSuccess and HideError clear.
 */
package bb.centralclass.edu.auth.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.auth.data.model.auth.LoginRequestDto
import bb.centralclass.edu.auth.data.model.auth.LoginUserTypeResponseDto
import bb.centralclass.edu.auth.data.repository.AuthRepository
import bb.centralclass.edu.auth.data.repository.InstituteRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    val instituteRepository: InstituteRepository,
    val authRepository: AuthRepository,
) : ViewModel() {
    /**
     * Only the read-only stateFlow is exposed, so every state change goes through onEvent or the
     * URL collector.
     */
    private val state = MutableStateFlow(LoginState())
    val stateFlow = state.asStateFlow()

    val roleOptions = authRepository.userTypes

    /**
     * The raw URL stream is kept apart from state, so the network lookup can be debounced while
     * the text field updates at once.
     */
    private val urlInput = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // debounce waits 500 ms after the last change, and collectLatest cancels a lookup
            // still in flight when a newer URL arrives; typing "ab" then quickly "abc" checks only
            // "abc".
            urlInput.debounce(500).collectLatest { url ->
                if (url.isEmpty()) {
                    // Empty input resets availability to unknown (null) and clears the name
                    // without calling the repository.
                    state.update { it.copy(instituteAvailable = null, instituteName = "") }
                } else {
                    // The result is read as a map keyed by "available" and "name".
                    val result = instituteRepository.checkInstituteExists(url)
                    state.update {
                        it.copy(
                            instituteAvailable = result["available"] as Boolean?,
                            instituteName = result["name"] as String,
                        )
                    }
                }
            }
        }
    }

    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.SetShowRoleSelectionSheet -> {
                state.update { it.copy(showRoleSelectionSheet = event.value) }
            }

            is LoginEvent.Login -> {
                viewModelScope.launch {
                    // Ignores repeated Login events while a request is running; the flag is set
                    // just below and cleared in the Success and Error branches.
                    if (state.value.isSendingOtp) return@launch

                    state.value = state.value.copy(isSendingOtp = true)
                    val reqDto = LoginRequestDto(
                        mobile = state.value.phoneNumber,
                        slug = state.value.instituteUrl
                    )

                    when (val res = authRepository.login(reqDto)) {
                        is ApiResponse.Success -> {
                            val response = res.body
                            val userTypes = (response.data as LoginUserTypeResponseDto).userType
                            when {
                                // With two or more roles, success is not triggered here but waits
                                // for the user to pick a role on the sheet.
                                userTypes.size >= 2 -> {
                                    state.value = state.value.copy(
                                        isSendingOtp = false,
                                        otpSendError = null,
                                        showRoleSelectionSheet = true
                                    )
                                }

                                else -> {
                                    // With one role, the choice is made for the user and the
                                    // success event fires immediately.
                                    authRepository.selectedForRole = userTypes.first()
                                    state.value = state.value.copy(
                                        isSendingOtp = false,
                                        otpSendSuccess = triggered,
                                        otpSendError = null,
                                        showRoleSelectionSheet = false
                                    )
                                }
                            }
                        }

                        is ApiResponse.Error -> {
                            // The error text stays in state until a HideError event clears it.
                            state.value = state.value.copy(
                                isSendingOtp = false,
                                otpSendError = res.errorMessage()
                            )
                        }

                        else -> {}
                    }
                }
            }

            is LoginEvent.UpdateInstituteUrl -> {
                // Lowercased so the slug sent at login and the availability lookup ignore case;
                // "MySchool" becomes "myschool" in both.
                val url = event.value.lowercase()
                state.update { it.copy(instituteUrl = url) }
                urlInput.value = url.lowercase()
            }

            is LoginEvent.UpdatePhoneNumber -> {
                state.value = state.value.copy(phoneNumber = event.value)
            }

            LoginEvent.HideError -> {
                state.update { it.copy(otpSendError = null) }
            }

            LoginEvent.ConsumeSuccess -> {
                // Marks the one-shot success event as handled so the UI does not react to it
                // again.
                state.update { it.copy(otpSendSuccess = consumed) }
            }

            is LoginEvent.SetSelectedRole -> {
                // Finishes the multi-role branch of Login by storing the chosen role and firing
                // the same success event.
                authRepository.selectedForRole = event.value
                state.update { it.copy(otpSendSuccess = triggered, showRoleSelectionSheet = false) }
            }
        }
    }
}

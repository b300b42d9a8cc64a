/*
 * Runs the OTP login screen. The UI passes each OtpValidationEvent to onEvent, which replaces the
 * single OtpValidationState held in a state flow. At start-up, the phone number and institute slug
 * are copied from the repository's username and password flows, and both network requests read
 * them back from state. ResendOtp repeats the login request. ValidateOtp sends the code and, on
 * success, stores the token, triggers loginSuccessEvent and wipes the repository's shared login
 * data. The UI then sends OnConsumeLoginSuccess.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bb.centralclass.edu.auth.data.model.auth.LoginRequestDto
import bb.centralclass.edu.auth.data.model.auth.LoginSuccessResponse
import bb.centralclass.edu.auth.data.model.auth.LoginValidateRequestDto
import bb.centralclass.edu.auth.data.repository.AuthRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.core.utils.ToastService

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

import timber.log.Timber

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpValidationViewModel(
    private val authRepository: AuthRepository,
    private val loginStateRepository: LoginStateRepository,
    private val toastService: ToastService
): ViewModel() {
    /**
     * Only this view model writes the state; screens read the read-only view exposed as state.
     */
    private val _state = MutableStateFlow(OtpValidationState())

    val state = _state.asStateFlow()

    init {
        // Keeps phoneNumber in step with the repository for the view model's lifetime. A null
        // username becomes an empty string.
        viewModelScope.launch {
            authRepository.usernameFlow.collect { username ->
                _state.value = state.value.copy(phoneNumber = username.orEmpty())
            }
        }

        // Does the same for the institute slug, which the repository keeps in its password flow.
        viewModelScope.launch {
            authRepository.passwordFlow.collect { password ->
                _state.value = state.value.copy(instituteSlug = password.orEmpty())
            }
        }


    }


    fun onEvent(otpValidationEvent: OtpValidationEvent) {
        when (otpValidationEvent) {
            is OtpValidationEvent.OnOtpChanged -> {
                _state.update { it.copy(otp = otpValidationEvent.otp) }
            }

            is OtpValidationEvent.OnConsumeLoginSuccess -> {
                // Marks the one-shot login event as handled, so the screen does not act on it
                // again.
                _state.value = state.value.copy(loginSuccessEvent = consumed)
            }

            OtpValidationEvent.ResendOtp -> {
                viewModelScope.launch {
                    // isSendingOtp stays true until the request returns either Success or Error.
                    _state.value = state.value.copy(isSendingOtp = true)
                    val request = LoginRequestDto(
                        mobile = state.value.phoneNumber,
                        slug = state.value.instituteSlug
                    )

                    val result = authRepository.login(request)

                    if (result is ApiResponse.Success) {
                        val response = result.body
                        // A new code was sent, so any typed OTP and the earlier verification
                        // result are cleared.
                        _state.value = state.value.copy(
                            otp = "",
                            isOtpVerificationSuccess = false,
                            isOtpVerificationError = null,
                            isSendingOtp = false
                        )
                    } else if (result is ApiResponse.Error) {
                        _state.value = state.value.copy(isSendingOtp = false)
                        toastService.showError(result)
                    }
                }
            }

            OtpValidationEvent.ValidateOtp -> {
                viewModelScope.launch {
                    // Ignores repeated validation requests while one is already running.
                    if (state.value.isVerifyingOtp) return@launch
                    // The OTP must parse as an Int. Empty or non-numeric text such as "12a4" gives
                    // null, which shows the hint and stops before any request is made.
                    val otp = state.value.otp.toIntOrNull() ?: return@launch toastService.showText("Enter the 4-digit OTP")
                    _state.value = state.value.copy(isVerifyingOtp = true)
                    // userType is the role previously chosen in the repository, and it must be set
                    // before validation runs.
                    val response = authRepository.validateLogin(
                        LoginValidateRequestDto(
                            mobile = state.value.phoneNumber,
                            otp = otp,
                            slug = state.value.instituteSlug,
                            userType = authRepository.selectedForRole!!
                        )
                    )

                    if (response is ApiResponse.Success) {
                        val loginSuccessResponse = response.body.data as LoginSuccessResponse
                        val token = loginSuccessResponse.token
                        _state.value = state.value.copy(
                            isOtpVerificationSuccess = true,
                            isOtpVerificationError = null,
                            isVerifyingOtp = false,
                            loginSuccessEvent = triggered
                        )
                        // The success flags stay in state for one second before the OTP is cleared
                        // and the token is stored as the session.
                        delay(1000L)
                        _state.value = state.value.copy(otp = "")
                        Timber.d("Login validated")
                        loginStateRepository.login(token)
                        _state.value = state.value.copy(loginSuccessEvent = triggered)
                        // Clears the sign-in data shared through the repository, so a later login
                        // starts empty.
                        authRepository.usernameState.value = ""
                        authRepository.passwordState.value = ""
                        authRepository.userTypes.clear()
                        authRepository.selectedForRole = null
                    } else if (response is ApiResponse.Error) {
                        // On failure, the typed OTP is cleared and the error text is kept in
                        // isOtpVerificationError. The same message is then shown as a toast.
                        _state.value = state.value.copy(
                            otp = "",
                            isOtpVerificationSuccess = false,
                            isOtpVerificationError = response.errorMessage(),
                            isVerifyingOtp = false
                        )

                        toastService.showToast(response.errorMessage())
                    }
                }
            }
        }
    }
}

/*
 * Drives the create-institute form by keeping one CreateInstituteState in a StateFlow for the UI
 * and routing every user action through handleEvent, which either updates that state or starts a
 * network call on viewModelScope. Typing a name derives a URL slug, and that slug goes through the
 * separate uid flow to a live availability check. Submitting sends the form to InstituteRepository
 * and, on success, opens the phone OTP sheet. Verifying the OTP stores the login token, starts
 * confetti through HomeStateRepository and then fires a one-shot success event.
 */
package bb.centralclass.edu.auth.presentation.createInstitute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.auth.data.model.institute.CreateInstituteRequestDto
import bb.centralclass.edu.auth.data.repository.InstituteRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.model.ConfettiState
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.home.presentation.homeRoot.HomeStateRepository
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

/**
 * All four collaborators are passed in through the constructor; the home-state repository is used
 * only to start the confetti after a verified OTP.
 */
class CreateInstituteViewModel(
    private val instituteRepository: InstituteRepository,
    private val loginStateRepository: LoginStateRepository,
    private val toastService: ToastService,
    private val homeStateRepository: HomeStateRepository,
) : ViewModel() {
    /**
     * This is the only writable copy of the screen state, and every change goes through update, so
     * coroutines writing at the same time do not drop each other's fields.
     */
    private val _state = MutableStateFlow(CreateInstituteState())
    val uiState = _state.asStateFlow()
    /**
     * The slug is kept apart from state.uid so that the availability check reacts only to slug
     * changes and not to other form edits. Its empty start value hits the clearing branch below.
     */
    private val uid = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // The types are fetched in a second launch because a collect on a flow that does not
            // complete would block any code written after it in this coroutine.
            instituteRepository.instituteTypes.collect { types ->
                _state.update { it.copy(instituteTypes = types) }
            }
        }

        viewModelScope.launch {
            instituteRepository.fetchInstituteTypes()
        }

        viewModelScope.launch {
            // collectLatest cancels an availability check still in flight when a newer uid
            // arrives, so a slow reply for an old slug never overwrites the result for the current
            // one. The StateFlow itself skips the request when the same slug is set again.
            uid.collectLatest {
                // An empty slug clears the previous result and the suggested name without calling
                // the server.
                if (it.isEmpty()) {
                    _state.update { it.copy(instituteExists = null, instituteName = "") }
                } else {
                    val response = instituteRepository.checkInstituteExists(it)

                    // The response's "available" entry is stored as instituteExists, which is null
                    // when the entry is absent, and the "name" entry replaces instituteName.
                    val isTaken = response["available"] as Boolean?
                    val suggestedUid = response["name"] as String

                    _state.update {
                        it.copy(
                            instituteExists = isTaken,
                            instituteName = suggestedUid
                        )
                    }
                }
            }
        }
    }

    /**
     * Field events update state synchronously, while OnSubmit, VerifyOtp and ResendOtp launch
     * coroutines that suspend on the repository.
     */
    fun handleEvent(event: CreateInstituteEvent) {
        when (event) {
            is CreateInstituteEvent.OnEmailChanged -> {
                _state.update { it.copy(email = event.email) }
            }

            is CreateInstituteEvent.OnNameChanged -> {
                val text = event.name
                _state.update { it.copy(name = text) }
                // Worked example: "  My School 2! " becomes "  my school 2! ", then
                // "-my-school-2!-" after whitespace runs turn into hyphens, then "-my-school-2-"
                // after the strip, and finally "my-school-2" after trim. Non-ASCII letters such as
                // é are dropped, and inner hyphen runs such as "a - b" giving "a---b" are kept.
                var trimmedText = text.lowercase()
                trimmedText = Pattern.compile("\\s+").matcher(trimmedText).replaceAll("-")
                trimmedText = Pattern.compile("[^a-zA-Z0-9-]").matcher(trimmedText).replaceAll("")

                // The derived slug is routed through OnUIDChanged so that it takes the same path
                // as a slug typed by hand.
                handleEvent(
                    CreateInstituteEvent.OnUIDChanged(
                        trimmedText.trim('-'),
                    )
                )
            }

            is CreateInstituteEvent.OnPhoneChanged -> {
                _state.update {
                    it.copy(
                        phone = event.phone
                    )
                }
            }

            CreateInstituteEvent.OnSubmit -> {
               viewModelScope.launch {
                   // The flag guards against a second submit while the first is in flight;
                   // ResendOtp checks the same flag.
                   if (uiState.value.isSubmitting) return@launch
                   _state.update { it.copy(isSubmitting = true) }
                   // The state is re-read after the flag is set so that the DTO reflects the form
                   // as it stands at submit time.
                   val currentState = uiState.value

                   val dto = CreateInstituteRequestDto(
                       address = currentState.address,
                       email = currentState.email,
                       instituteType = currentState.selectedTypes.map { type -> type.id },
                       name = currentState.name,
                       phone = currentState.phone,
                       slug = currentState.uid
                   )
                   val response = instituteRepository.createInstitute(dto)
                   when (response) {
                       is ApiResponse.Success -> {
                          // The OTP sheet opens with an empty code and no leftover result from an
                          // earlier attempt.
                          _state.update { it.copy(phoneOtp = "", isSubmitting = false, phoneOtpResultError = null, phoneOtpResultSuccess = false, showPhoneOtpSheet = true) }
                       }
                       is ApiResponse.Error -> {
                           // The form values are left untouched and the flag is cleared, so the
                           // user can correct the input and submit again.
                           toastService.showToast(response.errorMessage())
                           _state.update { it.copy(isSubmitting = false) }
                       }
                   }
               }
            }

            is CreateInstituteEvent.ToggleInstituteTypeSelection -> {
                val currentSelection = uiState.value.selectedTypes
                _state.update {
                    // The type is removed if it is already selected and added otherwise.
                    it.copy(selectedTypes = if (currentSelection.contains(event.instituteType)) currentSelection - event.instituteType else currentSelection + event.instituteType)
                }
            }

            is CreateInstituteEvent.OnUIDChanged -> {
                // Manual slug edits are only lowercased, not filtered like derived ones. uid feeds
                // the availability check, while state.uid becomes the DTO's slug.
                uid.value = event.uid.lowercase()
                _state.update { it.copy(uid = event.uid.lowercase()) }
            }

            is CreateInstituteEvent.OnAddressChanged -> {
                _state.update { it.copy(address = event.address) }
            }

            is CreateInstituteEvent.UpdateSelectedInstitutes -> _state.update { it.copy(selectedTypes = event.instituteTypes) }

            is CreateInstituteEvent.ConsumeSuccess -> _state.update { it.copy(success = consumed) }

            is CreateInstituteEvent.OnChangeOtp -> _state.update { it.copy(phoneOtp = event.otp) }
            is CreateInstituteEvent.SetShowPhoneOtpSheet -> _state.update { it.copy(showPhoneOtpSheet = event.show) }
            // Verification has its own loading flag, separate from isSubmitting, so a resend can
            // run while the sheet shows verification state.
            CreateInstituteEvent.VerifyOtp -> {
                viewModelScope.launch {
                    if (uiState.value.phoneOtpResultLoading) return@launch
                    _state.update { it.copy(phoneOtpResultLoading = true) }
                    val currentState = uiState.value
                    // The OTP is checked against the email, although the resend call below is
                    // keyed by the phone.
                    val response = instituteRepository.verifyInstitutePhone(currentState.email, currentState.phoneOtp)
                    when(response) {
                        is ApiResponse.Success -> {
                            // The sheet closes right away, before the login and the confetti
                            // delay.
                            _state.update { it.copy(phoneOtpResultLoading = false, phoneOtpResultSuccess = true, showPhoneOtpSheet = false) }
                            val loginResponse = response.body
                            // Login is stored before the celebration starts, so it is in place
                            // before the success event fires.
                            loginStateRepository.login(
                                authToken = loginResponse.data.token,
                            )

                            // The confetti goes to HomeStateRepository rather than to this
                            // screen's state. It is one party emitting for 5 s at 100 pieces per
                            // second, spread across the top edge from left to right.
                            homeStateRepository.confettiState.value = ConfettiState.Started(
                                listOf(
                                    Party(
                                        colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                                        emitter = Emitter(5L, TimeUnit.SECONDS).perSecond(100),
                                        position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
                                    )
                                )
                            )
                            // The success event is held back 3 s so the confetti shows first. The
                            // emitter may still be running when it fires.
                            delay(3000)

                            // success is a one-shot event that the UI acknowledges with
                            // ConsumeSuccess, which sets it back to consumed.
                            _state.update { it.copy(
                                success = triggered,
                                isSubmitting = false,
                                phoneOtpResultLoading = false
                            ) }
                        }
                        is ApiResponse.Error -> {
                            // The error is shown inside the sheet, which stays open so the user
                            // can retry.
                            _state.update { it.copy(phoneOtpResultLoading = false, phoneOtpResultError = response.errorMessage(), phoneOtpResultSuccess = false, ) }
                        }
                    }
                }
            }

            is CreateInstituteEvent.ResendOtp -> {
                viewModelScope.launch {
                    // Because it shares isSubmitting with OnSubmit, a resend and a submit cannot
                    // run at the same time.
                    if (uiState.value.isSubmitting) return@launch
                    // The sheet is forced open so that the resend result has somewhere to show.
                    _state.update { it.copy(isSubmitting = true, showPhoneOtpSheet = true) }
                    val currentState = uiState.value
                    val response = instituteRepository.resendInstituteOTP(currentState.phone)
                    when(response) {
                        is ApiResponse.Success -> {
                            // Any code already typed and any earlier error are cleared so that the
                            // user enters the new OTP fresh.
                            _state.update { it.copy(phoneOtp = "", isSubmitting = false, phoneOtpResultError = null, phoneOtpResultSuccess = false) }
                        }
                        is ApiResponse.Error -> {
                            // Unlike a failed submit, which shows a toast, a failed resend writes
                            // its message to the sheet's error field.
                            _state.update { it.copy(isSubmitting = false, phoneOtpResultError = response.errorMessage()) }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds the OTP screen's whole UI state as one immutable value. Its loginSuccessEvent starts
 * consumed and is set to triggered after a successful validation.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

data class OtpValidationState(
    val phoneNumber: String = "",
    val otp: String = "",
    val isOtpVerificationSuccess: Boolean = false,
    val isOtpVerificationError: String? = null,
    val isVerifyingOtp: Boolean = false,
    val isSendingOtp: Boolean = false,
    val instituteSlug: String = "",
    val loginSuccessEvent: StateEvent = consumed
)

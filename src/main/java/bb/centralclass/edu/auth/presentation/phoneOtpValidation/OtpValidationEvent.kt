/*
 * Lists the four user actions that the OTP validation screen sends to its view model.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation

sealed class OtpValidationEvent {
    data class OnOtpChanged(val otp: String): OtpValidationEvent()
    data object OnConsumeLoginSuccess: OtpValidationEvent()
    data object ResendOtp: OtpValidationEvent()
    data object ValidateOtp: OtpValidationEvent()
}

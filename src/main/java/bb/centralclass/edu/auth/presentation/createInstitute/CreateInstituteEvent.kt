/*
 * Events the create-institute form raises: one per text field, two for institute types (flip one
 * type, or replace the whole selection), submit and clearing its success, and the phone OTP step's
 * entry, sheet visibility, verify and resend.
 */
package bb.centralclass.edu.auth.presentation.createInstitute

import bb.centralclass.edu.core.domain.model.InstituteType

/**
 * What the create-institute form sends to CreateInstituteViewModel.handleEvent.
 */
sealed class CreateInstituteEvent {
    data class OnNameChanged(val name: String) : CreateInstituteEvent()
    data class OnUIDChanged(val uid: String) : CreateInstituteEvent()
    data class OnEmailChanged(val email: String) : CreateInstituteEvent()
    data class OnPhoneChanged(val phone: String) : CreateInstituteEvent()
    data class OnAddressChanged(val address: String) : CreateInstituteEvent()
    data class ToggleInstituteTypeSelection(val instituteType: InstituteType) : CreateInstituteEvent()
    /**
     * Carries the full new selection, whereas ToggleInstituteTypeSelection names a single type to
     * flip.
     */
    data class UpdateSelectedInstitutes(val instituteTypes: List<InstituteType>) : CreateInstituteEvent()
    data object OnSubmit : CreateInstituteEvent()
    data object ConsumeSuccess : CreateInstituteEvent()
    data class OnChangeOtp(val otp: String) : CreateInstituteEvent()
    data class SetShowPhoneOtpSheet(val show: Boolean) : CreateInstituteEvent()
    data object VerifyOtp : CreateInstituteEvent()
    data object ResendOtp : CreateInstituteEvent()
}

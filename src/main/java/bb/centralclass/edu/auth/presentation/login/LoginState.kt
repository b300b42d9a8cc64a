/*
 * Immutable login-form snapshot; each copy() recomputes canSubmit.
 */
package bb.centralclass.edu.auth.presentation.login

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

public data class LoginState(
    val phoneNumber: String = "",
    val instituteUrl: String = "",
    val instituteAvailable: Boolean? = null,
    val instituteName: String = "",
    val isSendingOtp: Boolean = false,
    val otpSendSuccess: StateEvent = consumed,
    val otpSendError: String? = null,
    val showRoleSelectionSheet: Boolean = false,
) {
    /**
     * Computed once per instance: a 9-digit number, or a null or false instituteAvailable, gives
     * false.
     */
    val canSubmit: Boolean = phoneNumber.length == 10 && !isSendingOtp && instituteAvailable == true
}

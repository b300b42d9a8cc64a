package bb.centralclass.edu.auth.presentation.login

import G8.c_2
import G8.e_2

public data class LoginState(
    val phoneNumber: String = "",
    val instituteUrl: String = "",
    val instituteAvailable: Boolean? = null,
    val instituteName: String = "",
    val isSendingOtp: Boolean = false,
    val otpSendSuccess: e_2 = c_2.a,
    val otpSendError: String? = null,
    val showRoleSelectionSheet: Boolean = false,
) {
    /**
     * Needs exactly ten characters, no send in progress and availability true; null blocks
     * submission just like false.
     */
    val canSubmit: Boolean = phoneNumber.length == 10 && !isSendingOtp && instituteAvailable == true
}

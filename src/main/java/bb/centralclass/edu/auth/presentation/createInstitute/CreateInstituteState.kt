package bb.centralclass.edu.auth.presentation.createInstitute

import callback.Callback
import callback.NoOpCallback
import validation.ValidationBuilder
import android.util.Patterns
import bb.centralclass.edu.core.domain.model.InstituteType
import com.bumptech.glide.e_2

/**
 * isValid lives in the body, so every copy() rebuilds and rechecks it, and it is left out of
 * equals, hashCode and toString.
 */
data class CreateInstituteState(
    val name: String = "",
    val uid: String = "",
    val email: String = "",
    val phone: String = "",
    val instituteTypes: List<InstituteType> = emptyList(),
    val selectedTypes: List<InstituteType> = emptyList(),
    val address: String = "",
    val isSubmitting: Boolean = false,
    val success: Callback = NoOpCallback,

    val instituteExists: Boolean? = null,

    val instituteName: String = "",
    val phoneOtp: String = "",

    val sendingPhoneOtp: Boolean = false,
    val phoneOtpResultLoading: Boolean = false,
    val phoneOtpResultError: String? = null,
    val phoneOtpResultSuccess: Boolean = false,
    val showPhoneOtpSheet: Boolean = false,
) {
    // Field rules are built and checked once, when the state is created
    val isValid : Boolean = ValidationBuilder<CreateInstituteState>().apply {
        CreateInstituteState::name { e_2.z(this, 2) }
        CreateInstituteState::uid  { e_2.z(this, 2) }
        // Android's email regex is passed in its string form.
        CreateInstituteState::email { e_2.z(this, 2); e_2.E(this, Patterns.EMAIL_ADDRESS.toString()) }
        CreateInstituteState::phone {
            e_2.z(this, 10)
            // Caps phone at 10 characters; {0} is filled from the array, so the message reads "at
            // most 10 characters".
            a("must have at most {0} characters", arrayOf(10.toString())) { it.length <= 10 }
        }
        CreateInstituteState::address { e_2.z(this, 2) }
        CreateInstituteState::instituteExists { e_2.m(this, false) }
    }.b().a(this).a
}

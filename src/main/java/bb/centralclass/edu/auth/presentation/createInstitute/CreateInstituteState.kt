/*
 * Holds the create-institute form fields, the institute-existence result and phone OTP progress
 * flags, and derives isValid from per-field rules. Because isValid is set in the body, each copy()
 * that updates a field reruns every rule on the new values.
 */
package bb.centralclass.edu.auth.presentation.createInstitute

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import io.konform.validation.Validation
import io.konform.validation.jsonschema.const
import io.konform.validation.jsonschema.minLength
import io.konform.validation.jsonschema.pattern
import android.util.Patterns
import bb.centralclass.edu.core.domain.model.InstituteType

data class CreateInstituteState(
    val name: String = "",
    val uid: String = "",
    val email: String = "",
    val phone: String = "",
    val instituteTypes: List<InstituteType> = emptyList(),
    val selectedTypes: List<InstituteType> = emptyList(),
    val address: String = "",
    val isSubmitting: Boolean = false,
    val success: StateEvent = consumed,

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
    val isValid : Boolean = Validation<CreateInstituteState> {
        CreateInstituteState::name { minLength(2) }
        CreateInstituteState::uid  { minLength(2) }
        // The email must also match the regex text of Android's Patterns.EMAIL_ADDRESS, not just
        // the length floor.
        CreateInstituteState::email { minLength(2); pattern(Patterns.EMAIL_ADDRESS.toString()) }
        CreateInstituteState::phone {
            minLength(10)
            // With minLength(10), this pins the phone to exactly 10 characters, so "98765" fails
            // the floor and an 11-character number fails here.
            addConstraint("must have at most {0} characters", *arrayOf(10.toString())) { it.length <= 10 }
        }
        CreateInstituteState::address { minLength(2) }
        // instituteExists starts as null, so the form stays invalid until a check sets it to
        // false, and true also fails.
        CreateInstituteState::instituteExists { const(false) }
    }.validate(this).errors.isEmpty()
}

package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.presentation.phoneOtpValidation.PhoneOtpValidationScreen

/**
 * This destination takes no arguments, so the route is the bare route name and argsFrom ignores
 * the bundle, even when it is null.
 */
public object PhoneOtpValidationScreenDestination : f8.a_2(), f8.h_2 {
    @Suppress("LocalVariableName")
    private val routeName = "phone_otp_validation_screen"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val route: String
        get() = routeName

    @Suppress("UNUSED_PARAMETER")
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun a(params: e8.a_2) {
        // Only the navigator from params is passed, and no view model argument is given.
        PhoneOtpValidationScreen(
            navigator = params.b(),
        )
    }

    override fun toString() = "PhoneOtpValidationScreenDestination"
}

/*
 * Holds composable lambdas that draw the login content from a fixed sample LoginState with no-op
 * callbacks, that content inside CentralClassTheme, and the logo app bar alone.
 */
package bb.centralclass.edu.auth.presentation.login

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.AppLogoAppbar
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme

public object LoginScreenComposableSingletons {
    public val loginScreenPreview: @Composable () -> Unit =
        @Composable {
            // With a 10-digit phone number, instituteAvailable true and isSendingOtp left false,
            // canSubmit comes out true, so the sample shows a submittable form.
            LoginScreenContent(
                LoginState(
                    phoneNumber = "9000000000",
                    instituteUrl = "sampleschool",
                    instituteAvailable = true,
                    instituteName = "in",
                ),
                {},
                {},
                {},
            ) {}
        }

    public val themedLoginScreenPreview: @Composable () -> Unit =
        @Composable {
            CentralClassTheme(false, false, loginScreenPreview)
        }

    public val appbarPreview: @Composable () -> Unit =
        @Composable {
            AppLogoAppbar()
        }
}

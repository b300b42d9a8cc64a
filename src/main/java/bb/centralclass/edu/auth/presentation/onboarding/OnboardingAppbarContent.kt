/*
 * Supplies the app logo bar as the onboarding screen's top bar.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.AppLogoAppbar

@Composable
fun OnboardingAppbarContent() {
    AppLogoAppbar()
}

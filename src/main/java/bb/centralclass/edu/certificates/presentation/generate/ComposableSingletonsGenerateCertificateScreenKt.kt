package bb.centralclass.edu.certificates.presentation.generate

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

/**
 * The lambda is created once, when this object initialises, and every caller shares that same
 * instance.
 */
object ComposableSingletonsGenerateCertificateScreenKt {
    // Top bar of the generate-certificate screen; the back action navigates up
    val topBar: @Composable () -> Unit = {
        NavTopBar(
            "Generate Certificate",
            onNavigate = { AppNavigator.navigateUp() }
        )
    }
}

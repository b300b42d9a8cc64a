package bb.centralclass.edu.complain.presentation.complainDetail

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

internal object ComposableSingletons {
    // Top bar with an empty header that navigates back on click
    val lambda1: @Composable () -> Unit = {
        NavTopBar(
            title = "",
            onNavigate = { AppNavigator.navigateUp() }
        )
    }

    /**
     * Renders nothing, for a composable slot that must be supplied but should stay empty.
     */
    val lambda2: @Composable () -> Unit = {}

    val lambda3: @Composable () -> Unit = {}
}

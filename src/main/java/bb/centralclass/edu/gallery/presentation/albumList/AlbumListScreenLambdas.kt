package bb.centralclass.edu.gallery.presentation.albumList

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

// Top bar of the album list screen; the back action navigates up
internal val topBarLambda: @Composable () -> Unit =
    {
        NavTopBar(
            title = "Gallery",
            onNavigate = { AppNavigator.navigateUp() },
        )
    }

/**
 * Composes nothing when invoked; it only fills a slot that needs a composable lambda.
 */
internal val secondLambda: @Composable () -> Unit = { }

/*
 * Holds composable lambdas as fields of a singleton object, so each one is built once and the same
 * instance is returned on every read.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.navigation.AppNavigator

object ComposableSingletonsAddVisitorRecordScreenKt {

    /**
     * The back action calls AppNavigator.navigateUp() directly, so this bar takes no navigation
     * callback from outside.
     */
    val topBarContent: @Composable () -> Unit = {
        NavTopBar(
            title = "Add Visitor Record",
            onNavigate = { AppNavigator.navigateUp() },
        )
    }

    /**
     * This lambda and the next emit no UI when invoked.
     */
    val emptyContent: @Composable () -> Unit = { }

    val placeholderContent: @Composable () -> Unit = { }

    // Drawable resource id
    val iconContent: @Composable () -> Unit = { DrawableIcon(resId = 2131165413) }
}

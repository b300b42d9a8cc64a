/*
 * Holds the notification list screen's composable lambdas as single shared values. Each lambda is
 * built once and the same instance is reused wherever it is referenced. They cover a top bar with
 * back navigation, an empty-state message, a renderer for each notification row, and two lambdas
 * that draw nothing.
 */
package bb.centralclass.edu.home.presentation.notificationList

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.home.domain.NotificationListItem
import bb.centralclass.edu.home.presentation.components.NotificationListItemComponent
import bb.centralclass.edu.navigation.AppNavigator

/**
 * Single shared instances of the composable lambdas used by the notification list screen.
 */

object ComposableSingletons {
    /**
     * Composable lambdas of `NotificationListScreen.kt`.
     */
    object NotificationListScreenKt{

        val defaultLambda: @Composable () -> Unit = {}

        val emptyLambda: @Composable () -> Unit = {}

        /**
         * The colour is read inside the lambda, so it comes from the CustomTheme in effect where
         * the bar is composed.
         */
        val topBarLambda: @Composable () -> Unit = {
            val color = CustomTheme.customColors.backgroundColor
            NavTopBar(
                title = "Notifications",
                onNavigate = AppNavigator::navigateUp,
                containerColor = color
            )
        }

        val emptyStateLambda: @Composable () -> Unit = {
            ShowEmpty(
                title = "No Notifications",
                description = "You don't have any new notifications."
            )
        }

        /**
         * The index argument is ignored, and tapping an item does nothing because onClick is
         * empty.
         */
        val listItemLambda: @Composable LazyItemScope.(Int, NotificationListItem) -> Unit =
            { _: Int, notification: NotificationListItem ->
            NotificationListItemComponent(
                notification = notification,
                onClick = {}
            )
        }

    }
}

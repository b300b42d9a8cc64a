/*
 * Draws the app's bottom tab bar from the BottomBarDestination entries. MainBottomNavigation loops
 * over every entry and works out whether that tab is selected from the back stack. It picks one of
 * four icons from the theme and that flag, and builds a click handler for each tab. Each tab
 * becomes a CustomNavigationBarItem, and the items are laid out in the row inside
 * CustomNavigationBar's surface. A click on the selected tab pops back to it; a click on any other
 * tab navigates to it, saving and restoring per-tab state.
 */
package bb.centralclass.edu.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import bb.centralclass.edu.NavGraphs
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.borderTop
import com.ramcosta.composedestinations.utils.isRouteOnBackStack
import com.ramcosta.composedestinations.navigation.popBackStack
import com.ramcosta.composedestinations.navigation.popUpTo

/**
 * Wraps the items in a full-width Surface with a 2f top border from borderTop and a 4 dp shadow.
 * Unless the caller passes other insets, it is padded by NavigationBarDefaults.windowInsets, which
 * keeps the items clear of the system navigation area.
 */
@Composable
private fun CustomNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .borderTop(2f, CustomTheme.customColors.borderColor)
            .windowInsetsPadding(windowInsets),
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        shadowElevation = 4.dp,
    ) {
        // selectableGroup marks the row as one group for accessibility. Items built by
        // CustomNavigationBarItem take weight 1, so the row's width is split evenly: four tabs
        // each get a quarter. Because of this, SpaceAround has little spare space to spread. The
        // 68 dp minimum matches the fixed height that MainBottomNavigation passes in.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 68.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
fun RowScope.CustomNavigationBarItem(
    icon: @Composable () -> Unit,
    label: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Uses weight with fill set to true, so every item takes exactly its equal share even when its
    // content is narrower.
    Box(
        modifier = Modifier.weight(1f, true),
    ) {
        // fillMaxSize together with clickable makes the whole cell the touch target, not just the
        // icon and label.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            icon()
            // The label is optional; when it is null, the item shows only the icon.
            label?.invoke()
        }
    }
}

// Not skippable (strong skipping would skip it with the same navController): each recomposition of the
// caller re-reads which tab's destination is on the back stack.
@NonSkippableComposable
@Composable
fun MainBottomNavigation(
    navController: NavController,
    navHostEngine: NavHostController,
) {
    val containerColor = CustomTheme.customColors.surfaceColor
    val contentColor = CustomTheme.customColors.textColor.value

    CustomNavigationBar(
        modifier = Modifier.height(68.dp),
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
    ) {
        BottomBarDestination.entries.forEach {
            // A tab counts as selected whenever its direction is anywhere on the back stack, not
            // only when it is the top destination.
            val isSelected = navController.isRouteOnBackStack(it.direction)
            CustomNavigationBarItem(
                icon = {
                    BadgedBox(
                        badge = {},
                    ) {
                        // The theme flag and the selection flag together choose among four
                        // drawables. For example, dark theme with the tab not selected resolves to
                        // darkIcon.
                        val isDarkTheme = isSystemInDarkTheme()
                        Image(
                            painter = painterResource(
                                when {
                                    isDarkTheme && isSelected -> it.darkSelectedIcon
                                    isDarkTheme && !isSelected -> it.darkIcon
                                    !isDarkTheme && isSelected -> it.lightSelectedIcon
                                    else -> it.lightIcon
                                },
                            ),
                            contentDescription = stringResource(it.label),
                            modifier = Modifier.size(24.dp),
                        )
                    }
                },
                label = {
                    Text(
                        text = stringResource(it.label),
                        color = if (isSelected) {
                            // The selected tab's label uses the primary color; unselected labels
                            // use the placeholder color.
                            CustomTheme.customColors.primaryColor
                        } else {
                            CustomTheme.customColors.placeholderColor.value
                        },
                        style = MaterialTheme.typography.labelLarge,
                    )
                },
                onClick = {
                    if (isSelected) {
                        // Selecting the current tab again pops back to its start destination
                        navController.popBackStack(it.direction.route, false)
                    } else {
                        // Pops up to the root graph's route and saves the state of the popped
                        // entries. launchSingleTop stops a second copy of the tab from being
                        // stacked on top. restoreState brings back any state saved earlier for
                        // this tab.
                        navController.navigate(it.direction.route) {
                            popUpTo(NavGraphs.rootNavGraph.route) {
                                saveState = true
                            }
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                },
            )
        }
    }
}

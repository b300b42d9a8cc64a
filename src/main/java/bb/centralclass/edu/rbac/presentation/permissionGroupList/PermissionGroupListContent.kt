/*
 * Defines the composable lambdas for the permission group list screen: a top bar that navigates
 * up, the list, an empty placeholder, the renderer for each item and an add button. Tapping an
 * item and tapping the add button open the same add-permission-group destination. An item passes
 * its group's id and the button passes null. All navigation goes through AppNavigator.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddPermissionGroupScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.rbac.domain.model.PermissionGroup
import bb.centralclass.edu.rbac.presentation.components.PermissionGroupListItem

val topBarContent: @Composable () -> Unit = {
    NavTopBar(
        title = "Permission Groups",
        onNavigate = { AppNavigator.navigateUp() }
    )
}

/**
 * itemContent is declared further down, but the lambda reads it only when it runs, so that order
 * is fine.
 */
val listContent: @Composable (List<PermissionGroup>) -> Unit = { data ->
    ListView(items = data, itemContent = itemContent)
}
/**
 * Renders nothing, so an empty state shows a blank area.
 */
val placeholderContent: @Composable () -> Unit = {
}

val itemContent: @Composable LazyItemScope.(index: Int, item: PermissionGroup) -> Unit = { _, group ->
    PermissionGroupListItem(
        permission = group,
        onRemove = {
            AppNavigator.navigateTo(AddPermissionGroupScreenDestination.buildRoute(group.id))
        }
    )
}

val addButtonContent: @Composable () -> Unit = {
    ContainedButton(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClick = { AppNavigator.navigateTo(AddPermissionGroupScreenDestination.buildRoute(null)) },
        text = "Add New"
    )
}

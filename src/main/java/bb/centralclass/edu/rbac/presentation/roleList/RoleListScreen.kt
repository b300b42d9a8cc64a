/*
 * Shows the role list from the view model's state inside a scaffold that takes a loading flag,
 * with a back button, an add button and tappable rows. RoleListScreen only collects state and
 * passes events on. RoleListScreenContent holds no state, so any state and handler can drive it.
 */
package bb.centralclass.edu.rbac.presentation.roleList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.destinations.AddRoleScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.rbac.presentation.components.RoleListItem

@Composable
fun RoleListScreen(
    model: RoleListViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by model.state.collectAsState()
    RoleListScreenContent(state, model::onEvent)
}

@Composable
fun RoleListScreenContent(
    state: RoleListState,
    onEvent: (RoleListEvent) -> Unit
) {
    // isLoading comes straight from state, which starts as true until the repository reports
    // otherwise.
    ApiScaffold(
        isLoading = state.isLoading,
        false,
        null,
        topBar = {
            NavTopBar(
                title = "Roles",
                onNavigate = AppNavigator::navigateUp
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier.padding(16.dp),
                onClick = { AppNavigator.navigateTo(AddRoleScreenDestination.buildRoute(null)) },
                text = "Add New Role"
            )
        }
    ) {

        ListView(
            items = state.userRoles,
            itemContent = { _, item ->
                RoleListItem(item) {
                    // A row opens the same destination as the bottom button, but with this role's
                    // id instead of null.
                    AppNavigator.navigateTo(AddRoleScreenDestination.buildRoute(item.id))
                }
            }
        )
    }

}

/*
 * The screen gets its view model from Hilt and collects its state flow. It passes the current
 * state and the onEvent handler to a stateless content composable. That composable hands the
 * permission group resource to ApiScaffoldResource, with a callback that sends LoadData.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.rbac.domain.model.PermissionGroup

@Composable
fun PermissionGroupListScreen(
    model: PermissionGroupListViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()

    PermissionGroupListScreenContent(
        state = state,
        onEvent = model::onEvent,
    )
}

@Composable
fun PermissionGroupListScreenContent(
    state: PermissionGroupListState,
    onEvent: (PermissionGroupListEvent) -> Unit,
) {
    ApiScaffoldResource(state.permissionGroups,
        { onEvent(PermissionGroupListEvent.LoadData) },
        topBar = topBarContent,
        showFloatingAction = true, floatingAction = addButtonContent,
        dataContent = { @Suppress("UNCHECKED_CAST") listContent(it as List<PermissionGroup>) }
    )
}

/*
 * Shows the notification list. NotificationListScreen collects the view model's uiState and passes
 * each snapshot, plus the model's onEvent, to the stateless NotificationListScreenContent. The
 * content gives ApiScaffold the loading flag and an empty check, and renders the notifications in
 * a ListView on a themed background.
 */
package bb.centralclass.edu.home.presentation.notificationList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun NotificationListScreen(
    model: NotificationListViewModel = viewModel()
){
    // collectAsState reads the StateFlow's current value on each emission, so every update in the
    // view model recomposes the content.
    val state by model.uiState.collectAsState()
    NotificationListScreenContent(
        state = state,
        onEvent = model::onEvent
    )
}

@Composable
fun NotificationListScreenContent(
    state: NotificationListState,
    onEvent: (NotificationListEvent) -> Unit
){
    // showEmpty checks only the list, so in the default state (loading, no items) both isLoading
    // and showEmpty are true at once.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.notifications.isEmpty(),
        topBar = ComposableSingletons.NotificationListScreenKt.topBarLambda,
        bottom = ComposableSingletons.NotificationListScreenKt.defaultLambda,
        emptyContent = ComposableSingletons.NotificationListScreenKt.emptyStateLambda,
    ){
        Box(
            modifier = Modifier.fillMaxSize()
                .background(CustomTheme.customColors.backgroundColor)
        ){
            ListView(
                items = state.notifications,
                itemContent = ComposableSingletons.NotificationListScreenKt.listItemLambda,
            )
        }
    }
}

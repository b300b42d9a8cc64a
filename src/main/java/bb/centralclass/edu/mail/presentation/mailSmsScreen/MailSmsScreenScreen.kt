package bb.centralclass.edu.mail.presentation.mailSmsScreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.navigation.AppNavigator

/**
 * viewModel() returns the instance scoped to the current owner, so recompositions reuse one
 * ViewModel.
 */
@Composable
fun MailSmsScreenScreen(
    model: MailSmsScreenViewModel = viewModel(),
) {
    // Each new value from the StateFlow triggers recomposition with the latest state.
    val state by model.state.collectAsState()
    // The content takes only state and a callback, so it can render without a ViewModel.
    MailSmsScreenScreenContent(
        state = state,
        onEvent = model::onEvent,
    )
}


@Composable
fun MailSmsScreenScreenContent(
    state: MailSmsScreenState,
    onEvent: (MailSmsScreenEvent) -> Unit,
) {

    ApiScaffold(
        isLoading = state.isLoading,
        topBar = {
            NavTopBar(
                title = "Mail & SMS",
                onNavigate = AppNavigator::navigateUp,
            )
        },
        sideBar = {

        },
        bottom = {
            // Main content
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = "Submit",
                onClick = { },
            )
        },
        emptyContent = {
            ShowEmpty(title = "No data found", description = "")
        },
        content = {
            Text("Data Loaded Successfully!")
        }
    )
}

/*
 * Shows a checklist of weekend days taken from WeekendListViewModel's state and sends toggle and
 * save requests back to it as WeekendListEvent values. SelectWeekendScreen collects the state,
 * leaves the screen when the onSuccess event fires, and passes state plus callbacks to
 * SelectWeekendScreenContent. That content function holds no state of its own: a checkbox shows
 * model.isSelected and changes only after the view model publishes new state.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import de.palm.composestateevents.EventEffect
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SelectWeekendScreen(
    viewModel: WeekendListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState recomposes this screen on every new uiState emission, so the checkboxes and
    // the Save button always draw from the latest state.
    val state by viewModel.uiState.collectAsState()
    // Leave the screen once saving succeeded, then mark the event as consumed
    EventEffect(
        event = state.onSuccess,
        onConsumed = { viewModel.onEvent(WeekendListEvent.ConsumeSuccess) }
    ) { navigator.popBackStack() }
    // The top bar's back arrow uses navigateUp, while a successful save leaves through
    // popBackStack in the effect above.
    SelectWeekendScreenContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onEvent = { viewModel.onEvent(it) },
    )
}

@Composable
fun SelectWeekendScreenContent(
    state: WeekendListState,
    navigateUp: () -> Unit,
    onEvent: (WeekendListEvent) -> Unit,
) {
    // The loading flag, a fixed false and the loading error go to ApiScaffold by position; the
    // Save button gets enabled = false while state.submitting is true.
    ApiScaffold(
        state.isLoading,
        false,
        state.loadingError,
        topBar = {
            NavTopBar(
                title = "Select Weekend",
                onNavigate = navigateUp
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(WeekendListEvent.Save) },
                text = "Save",
                enabled = !state.submitting
            )
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn {
                // No key is given, so Compose tracks rows by their position in state.weekends.
                items(state.weekends) { model ->
                    ListItem(
                        headlineContent = {
                            Text(
                                text = model.day,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        },
                        modifier = Modifier.clickable {
                            // A tap on the row and a tap on the checkbox send the same
                            // ToggleWeekend with model.id, so either one flips that day.
                            onEvent(WeekendListEvent.ToggleWeekend(model.id))
                        },
                        leadingContent = {
                            Checkbox(
                                checked = model.isSelected,
                                onCheckedChange = {
                                    onEvent(WeekendListEvent.ToggleWeekend(model.id))
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}

/*
 * Shows the detail of one shift by collecting the view model's state and asking it to load the
 * shift whose id was passed in. The content composable gets callbacks that either forward timeline
 * deletion to the view model or navigate to the timeline form. Editing and adding both open the
 * same destination, and a null timeline id means a new entry.
 */
package bb.centralclass.edu.shift.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.destinations.AddTimelineScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ShiftDetailScreen(
    shiftId: String,
    navigator: DestinationsNavigator,
    viewModel: ShiftDetailViewModel = hiltViewModel(),
) {

    val state by viewModel.state.collectAsState()

    // Keyed on Unit, this runs once per entry into composition, so a different shiftId on
    // recomposition does not trigger a reload.
    LaunchedEffect(Unit) {
        viewModel.onEvent(ShiftDetailEvent.LoadShift(shiftId))
    }

    ShiftDetailScreenContent(
        state = state,
        onAction = viewModel::onEvent,
        onClickEdit = { timelineId ->
            navigator.navigate(
                AddTimelineScreenDestination(
                    timelineId = timelineId,
                    shiftId = shiftId,
                ),
            )
        },
        onDelete = { timelineId ->
            viewModel.onEvent(ShiftDetailEvent.ExecuteDeleteTimeline(timelineId))
        },
        navigateUp = { navigator.navigateUp() },
        addTimeline = {
            navigator.navigate(
                AddTimelineScreenDestination(
                    timelineId = null,
                    shiftId = shiftId,
                ),
            )
        },
    )
}

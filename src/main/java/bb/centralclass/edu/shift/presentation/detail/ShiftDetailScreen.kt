package bb.centralclass.edu.shift.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.destinations.AddTimelineScreenDestination
import navigation.AddShiftNavigator
import routing.navigateTo

@Composable
fun ShiftDetailScreen(
    shiftId: String,
    navigator: AddShiftNavigator,
    viewModel: ShiftDetailViewModel = hiltViewModel(),
) {

    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so the load runs when the screen enters composition, not on each
    // recomposition; a changed shiftId alone does not reload.
    LaunchedEffect(Unit) {
        viewModel.onEvent(ShiftDetailEvent.LoadShift(shiftId))
    }

    // Both timeline routes carry shiftId; a null timelineId opens the form for a new timeline, a
    // non-null one edits that timeline.
    ShiftDetailScreenContent(
        state = state,
        onEvent = viewModel::onEvent,
        onEditTimeline = { timelineId ->
            navigator.navigateTo(
                AddTimelineScreenDestination(
                    timelineId = timelineId,
                    shiftId = shiftId,
                ),
            )
        },
        onDeleteTimeline = { timelineId ->
            viewModel.onEvent(ShiftDetailEvent.ExecuteDeleteTimeline(timelineId))
        },
        goBack = { navigator.goBack() },
        onAddTimeline = {
            navigator.navigateTo(
                AddTimelineScreenDestination(
                    timelineId = null,
                    shiftId = shiftId,
                ),
            )
        },
    )
}

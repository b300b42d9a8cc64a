package bb.centralclass.edu.shift.presentation.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import bb.centralclass.edu.destinations.AddShiftScreenDestination
import bb.centralclass.edu.destinations.ShiftDetailScreenDestination
import app.navigation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Destination
@Composable
fun ShiftListScreen(
    navigator: DestinationsNavigator,
    model: ShiftListViewModel = koinViewModel()
) {
    // Recomposes whenever the view model emits a new state.
    val state by model.state.collectAsState()
    // Editing reuses the add screen with the shift passed in. Deleting goes through the view
    // model, so the list changes only when the repository emits new shifts.
    ShiftListScreenContent(
        state = state,
        onNavigateUp = { navigator.navigateUp() },
        onNewShiftClicked = { navigator.navigate(AddShiftScreenDestination()) },
        onEditShiftClicked = { navigator.navigate(AddShiftScreenDestination(it)) },
        onDeleteShiftClicked = { model.onEvent(ShiftListEvent.DeleteShift(it)) },
        onShiftClicked = { shiftUi ->
            navigator.navigate(
                ShiftDetailScreenDestination(
                    id = shiftUi.id
                )
            )
        }
    )
}

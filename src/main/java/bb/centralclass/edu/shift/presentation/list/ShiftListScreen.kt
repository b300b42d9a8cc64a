/*
 * Binds the shift list view model's state to ShiftListScreenContent and turns each of its
 * callbacks into either a navigation step or a view model event.
 */
package bb.centralclass.edu.shift.presentation.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import bb.centralclass.edu.destinations.AddShiftScreenDestination
import bb.centralclass.edu.destinations.ShiftDetailScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.hilt.navigation.compose.hiltViewModel

@Destination
@Composable
fun ShiftListScreen(
    navigator: DestinationsNavigator,
    model: ShiftListViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen each time the view model's StateFlow emits a new
    // ShiftListState.
    val state by model.state.collectAsState()
    // Add and edit both open AddShiftScreenDestination, and edit passes the callback's argument
    // through. Clicking a shift opens its detail screen by id, while delete only sends DeleteShift
    // to the view model.
    ShiftListScreenContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        addShift = { navigator.navigate(AddShiftScreenDestination()) },
        editShift = { navigator.navigate(AddShiftScreenDestination(it)) },
        onDeleteShift = { model.onEvent(ShiftListEvent.DeleteShift(it)) },
        onClickShift = { shiftUi ->
            navigator.navigate(
                ShiftDetailScreenDestination(
                    id = shiftUi.id
                )
            )
        }
    )
}

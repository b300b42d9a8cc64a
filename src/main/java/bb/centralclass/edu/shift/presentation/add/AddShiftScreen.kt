/*
 * Shows the form for adding or editing a shift, backed by a Hilt-provided view model whose state
 * is collected here. Both the consumed success event and the back action call navigateUp on the
 * navigator.
 */
package bb.centralclass.edu.shift.presentation.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import de.palm.composestateevents.EventEffect

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun AddShiftScreen(
    shiftId: String?,
    navigator: DestinationsNavigator,
    model: AddShiftViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()

    LaunchedEffect(Unit) {
        // The keyed-on-Unit effect runs once when the screen enters composition, so recompositions
        // do not reload; with a null id the form stays empty for a new shift.
        shiftId?.let { model.onEvent(AddShiftEvent.LoadShiftById(it)) }
    }

    // Consumes the success event and navigates back once it fires
    EventEffect(
        state.onSuccess,
        { model.onEvent(AddShiftEvent.ConsumeSuccess) },
        { navigator.navigateUp() }
    )

    // The content composable receives model::onEvent directly, so all form input flows back
    // through the view model.
    AddShiftScreenContent(
        state = state,
        onEvent = model::onEvent,
        navigateUp = { navigator.navigateUp() }
    )
}

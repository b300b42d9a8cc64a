package bb.centralclass.edu.classes.presentation.updateClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * The add/edit class screen (written from AddClassScreenContent and AddSchoolClassViewModel): loads the class
 * when an id is given and goes back once the save succeeded.
 */
@Composable
fun AddClassScreen(
    id: String?,
    popBackStack: DestinationsNavigator,
    viewModel: AddSchoolClassViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(id) {
        if (id != null) viewModel.onEvent(AddClassEvent.LoadClassById(id))
    }
    EventEffect(event = state.success, onConsumed = { viewModel.onEvent(AddClassEvent.ConsumeSuccess) }) {
        popBackStack.navigateUp()
    }
    AddClassScreenContent(state = state, navigateUp = { popBackStack.navigateUp() }, onEvent = viewModel::onEvent)
}

/*
 * Shows the subject form bound to AddSubjectViewModel's state. For an existing subject it asks the
 * model to load it, and when the model's success event fires it leaves the screen.
 * AddSubjectScreen only wires the model and navigator to the stateless AddSubjectContent.
 * AddSubjectContent renders the fields and the submit button and reports each change or tap back
 * as an AddSubjectEvent.
 */
package bb.centralclass.edu.subject.presentation.addSubject

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * The add/edit subject screen, written in Kotlin from the decompiled unnamed/AddSubjectScreens: loads the
 * subject when an id is given, leaves the screen once the save succeeded, and submits only a valid name.
 */
@Composable
fun AddSubjectScreen(
    subjectId: String?,
    viewModel: AddSubjectViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the load runs once when the screen enters composition, not on every
    // recomposition. A null id means a new subject, and nothing is loaded.
    LaunchedEffect(Unit) {
        if (subjectId != null) viewModel.onEvent(AddSubjectEvent.LoadData(subjectId))
    }
    // Navigates up when state.success is triggered, as after a save.
    EventEffect(event = state.success, onConsumed = {}) { navigator.navigateUp() }
    // The content takes plain state and callbacks, so it can be driven by any AddSubjectState
    // without a view model.
    AddSubjectContent(state = state, navigateUp = { navigator.navigateUp() }, onEvent = viewModel::onEvent)
}

@Composable
fun AddSubjectContent(
    state: AddSubjectState,
    navigateUp: () -> Unit,
    onEvent: (AddSubjectEvent) -> Unit,
) {
    // The scaffold shows the loader or loadingError. The button is disabled while the form is
    // invalid or a submit is in flight, which blocks a second submit.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = { NavTopBar(title = state.pageTitle, onNavigate = navigateUp) },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddSubjectEvent.Submit) },
                text = state.actionLabel,
                enabled = state.isValid && !state.isSubmitting,
                isLoading = state.isSubmitting,
            )
        },
    ) {
        val formData = state.formData
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // Controlled inputs: each keystroke goes to the view model, and the shown text comes
            // back through state.formData.
            TextInput(
                value = formData.name,
                onValueChange = { onEvent(AddSubjectEvent.UpdateName(it)) },
                label = "Subject Name",
                placeholder = "Enter Subject Name",
            )
            TextInput(
                value = formData.description,
                onValueChange = { onEvent(AddSubjectEvent.UpdateDescription(it)) },
                label = "Subject Description",
                placeholder = "Enter Subject Description",
            )
        }
    }
}

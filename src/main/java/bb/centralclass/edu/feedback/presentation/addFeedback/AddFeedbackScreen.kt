/*
 * Renders the feedback form and sends its input back to the view model. AddFeedbackScreen gets the
 * view model from Hilt, collects uiState, and passes a snapshot of it plus one event callback to
 * AddFeedbackScreenContent. The content composable holds no state of its own and turns each text
 * edit, or a tap on the bottom button, into an AddFeedbackEvent. The callback writes field edits
 * into the view model's state and then calls updateSubmitEnabled, while Submit starts
 * submitFeedback in a coroutine.
 */
package bb.centralclass.edu.feedback.presentation.addFeedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

@Composable
fun AddFeedbackScreen(
    viewModel: AddFeedbackViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState recomposes this screen each time uiState emits, and the delegate always reads
    // the latest value.
    val state by viewModel.uiState.collectAsState()

    AddFeedbackScreenContent(
        state = state,
        onNavigateUp = navigator::navigateUp,
        onEvent = { event ->
            when (event) {
                is AddFeedbackEvent.MessageChanged -> {
                    // Each edit copies the whole current state with one field replaced, so the
                    // other fields and flags are kept. updateSubmitEnabled runs after the write,
                    // so it sees the new value.
                    viewModel.state.value = viewModel.state.value.copy(message = event.message)
                    viewModel.updateSubmitEnabled()
                }

                is AddFeedbackEvent.EmailChanged -> {
                    viewModel.state.value = viewModel.state.value.copy(email = event.email)
                    viewModel.updateSubmitEnabled()
                }

                is AddFeedbackEvent.NameChanged -> {
                    viewModel.state.value = viewModel.state.value.copy(name = event.name)
                    viewModel.updateSubmitEnabled()
                }

                is AddFeedbackEvent.Submit -> {
                    // The coroutine runs in viewModelScope, so its lifetime follows the view model
                    // rather than this composition.
                    viewModel.viewModelScope.launch { viewModel.submitFeedback() }
                }
            }
        }
    )
}

/**
 * Takes only a state snapshot and callbacks; every change reaches the view model through onEvent.
 */
@Composable
fun AddFeedbackScreenContent(
    state: AddFeedbackState,
    onNavigateUp: () -> Unit,
    onEvent: (AddFeedbackEvent) -> Unit
) {
    // The button is enabled only when isSubmitEnabled is true and isSubmitting is false, so it
    // cannot be tapped again while a submission is in flight. The scaffold receives isLoading and
    // loadingError unchanged.
    ApiScaffold(
        topBar = {
            NavTopBar(
                title = "Feedback",
                onNavigate = onNavigateUp
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddFeedbackEvent.Submit) },
                text = "Submit",
                enabled = state.isSubmitEnabled && state.isSubmitting == false
            )
        },
        isLoading = state.isLoading,
        message = state.loadingError
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextInput(
                value = state.name,
                onValueChange = { onEvent(AddFeedbackEvent.NameChanged(it)) },
                label = "Name",
                placeholder = "Enter full name",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
            // The email keyboard type is set only on this field, and this is the only field given
            // fillMaxWidth here.
            TextInput(
                value = state.email,
                onValueChange = { onEvent(AddFeedbackEvent.EmailChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = "Email",
                placeholder = "Enter email",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
            // This spacer sits only before the message field; the name and email fields have no
            // gap between them.
            Spacer(Modifier.height(8.dp))
            // As the last field, it uses ImeAction.Done instead of Next. minLines of 5 keeps the
            // box at least five lines tall even when it is empty.
            TextInput(
                value = state.message,
                onValueChange = { onEvent(AddFeedbackEvent.MessageChanged(it)) },
                label = "Message",
                placeholder = "Enter message",
                minLines = 5,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )
        }
    }
}

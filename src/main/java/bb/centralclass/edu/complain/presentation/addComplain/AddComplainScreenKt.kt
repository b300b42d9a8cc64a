/*
 * Builds the complaint submission form in Compose. AddComplainScreen gets its view model through
 * Hilt, collects the state flow, asks for LoadData once, and passes the state plus the model's
 * onEvent to AddComplainScreenContent. The content function holds no state of its own: each input
 * reads one field of AddComplainState and reports changes only as an AddComplainEvent, so the view
 * model owns the form and decides what the next state is. Submission is a button in the scaffold's
 * bottom slot, gated by canSubmit.
 */
package bb.centralclass.edu.complain.presentation.addComplain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.complain.domain.model.ComplainAgainst
import bb.centralclass.edu.core.presentation.components.input.CheckboxListItem
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.complain.ComplainTypeSingleSelection
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher.TeacherSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton

@Composable
fun AddComplainScreen(
    model: AddComplainViewModel = hiltViewModel(),
) {
    val uiState by model.state.collectAsState()

    // Keyed on Unit, this effect sends LoadData once when the screen enters composition, not on
    // each recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.onEvent(AddComplainEvent.LoadData)
    }

    AddComplainScreenContent(
        state = uiState,
        onEvent = model::onEvent,
    )
}

@Composable
fun AddComplainScreenContent(
    state: AddComplainState,
    onEvent: (AddComplainEvent) -> Unit,
) {
    // The two unnamed arguments are matched by position, so their order must follow ApiScaffold's
    // parameter list.
    ApiScaffold(
        isLoading = state.isLoading,
        false,
        null,
        topBar = { AddComplainScreenTopBar() },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = remember(onEvent) { { onEvent(AddComplainEvent.Submit) } },
                text = "Send Complaint & Suggestion",
                enabled = state.canSubmit
            )
        },
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // Every callback here is wrapped in remember keyed on onEvent, so the same lambda
            // instance is reused across recompositions until onEvent itself changes.
            TextInput(
                value = state.message,
                onValueChange = remember(onEvent) { { onEvent(AddComplainEvent.UpdateMessage(it)) } },
                modifier = Modifier.fillMaxWidth(),
                label = "Message",
                placeholder = "Enter your message",
            )

            ComplainTypeSingleSelection(
                items = state.allTypes,
                selectedType = state.type,
                onItemSelectionChanged = remember(onEvent) { { onEvent(AddComplainEvent.UpdateType(it)) } },
            )

            // labelMapper turns each ComplainAgainst entry into the text the dropdown shows.
            CustomSingleDropdown(
                items = state.allAgainst,
                selectedItem = state.against,
                label = "Complain is against",
                placeholder = "Against",
                labelMapper = { it.label },
                onItemSelectionChanged = remember(onEvent) { { onEvent(AddComplainEvent.UpdateAgainst(it)) } },
            )
            // The teacher picker appears only while the target is Teacher; hiding it does not
            // touch selectedTeacher in state.
            if (state.against == ComplainAgainst.Teacher){
                TeacherSingleSelectionDropdown(
                    items = state.allTeachers,
                    onItemSelectionChanged = remember(onEvent) { { onEvent(AddComplainEvent.SelectTeacher(it)) } },
                    selectedTeacher = state.selectedTeacher,
                    label = "Teacher",
                )
            }

            // The checkbox shows stayAnonymous and sends each toggle back as an event instead of
            // keeping its own value.
            CheckboxListItem(
                checked = state.stayAnonymous,
                title = "Stay Anonymous",
                subtitle = "Your Name & Other Details won’t be visible in to the management",
                onCheckChange = remember(onEvent) { { onEvent(AddComplainEvent.UpdateStayAnonymous(it)) } },
            )
        }
    }
}

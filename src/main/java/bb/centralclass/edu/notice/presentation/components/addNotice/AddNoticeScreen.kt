/*
 * AddNoticeScreen connects the view model to AddNoticeContent, which draws the form from
 * state.form and reports every edit and the submit as an AddNoticeEvent. The heading, the button
 * label and the enabled and loading flags all come from state, so the same content serves both
 * adding and editing. A non-null id sends a single LoadData on entry. A success event sends the
 * user back and is then consumed so it is not handled twice.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.utils.toStringOrNull
import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * Add or edit a notice, written from the decompiled unnamed/AddNoticeScreenKt and
 * AddNoticeFormContent: audience, type, title, description and an image picked from the device;
 * the button submits while the form is valid (title passes the name rule, audience and type set),
 * and the screen goes back once the notice is saved.
 */
@Composable
fun AddNoticeScreen(
    id: String?,
    viewModel: AddNoticeViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // collectAsState recomposes whenever uiState emits; every field and flag below is read from
    // this value.
    val state by viewModel.uiState.collectAsState()

    // EventEffect runs the block when onSuccess is triggered and then calls the consumed callback,
    // which sends Consumed so a later recomposition does not navigate up again.
    EventEffect(state.onSuccess, { viewModel.onEvent(AddNoticeEvent.Consumed) }) {
        navigator.navigateUp()
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition;
    // with a null id nothing is loaded.
    LaunchedEffect(Unit) {
        if (id != null) viewModel.onEvent(AddNoticeEvent.LoadData(id))
    }

    AddNoticeContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onEvent = viewModel::onEvent,
    )
}

/**
 * Has no state of its own: every input echoes only what state.form holds, so typed text appears
 * after the view model updates the form.
 */
@Composable
fun AddNoticeContent(
    state: AddNoticeState,
    navigateUp: () -> Unit,
    onEvent: (AddNoticeEvent) -> Unit,
) {
    val form = state.form
    // showEmpty is always false because a form has no empty state; loading and loadingError still
    // come from the state.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = false,
        message = state.loadingError,
        topBar = { NavTopBar(title = state.heading, onNavigate = navigateUp) },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = { onEvent(AddNoticeEvent.Submit) },
                text = state.buttonLabel,
                enabled = state.isSubmitEnabled,
                isLoading = state.isSubmitting,
            )
        },
    ) {
        // The column scrolls, so the fields stay reachable when they are taller than the screen
        // above the bottom button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // Options follow NoticeFor's declaration order and show each constant's name, for
            // example "Staff".
            CustomSingleDropdown(
                items = NoticeFor.entries,
                selectedItem = form.noticeFor,
                label = "Notice For*",
                labelMapper = { it.name },
                onItemSelectionChanged = { onEvent(AddNoticeEvent.OnNoticeForChange(it)) },
            )
            // Shows each type's label rather than its name, for example "Exam Result" for
            // ExamResult.
            CustomSingleDropdown(
                items = NoticeType.entries,
                selectedItem = form.noticeType,
                label = "Notice Type*",
                labelMapper = { it.label },
                onItemSelectionChanged = { onEvent(AddNoticeEvent.OnNoticeTypeChange(it)) },
            )
            // Each keystroke sends OnTitleChange; the value shown is whatever the state holds
            // afterwards.
            TextInput(
                value = form.title,
                onValueChange = { onEvent(AddNoticeEvent.OnTitleChange(it)) },
                label = "Title*",
                placeholder = "Enter Notice Title",
            )
            TextInput(
                value = form.description,
                onValueChange = { onEvent(AddNoticeEvent.OnDescriptionChange(it)) },
                label = "Description",
                placeholder = "Enter Notice Description",
            )
            // The picker shows form.attachment; deselecting sends a null attachment.
            SimpleImagePicker(
                modifier = Modifier.fillMaxWidth(),
                type = SimpleImagePickerType.Image,
                url = form.attachment,
                onPressDeselect = { onEvent(AddNoticeEvent.OnAttachmentChange(null)) },
            ) { result ->
                // Only a picked image changes the attachment; a failed pick keeps the current one.
                if (result is ImagePickerResult.Success) {
                    // The picked uri is turned into a string; if that gives null, the event is the
                    // same one a deselect sends.
                    onEvent(AddNoticeEvent.OnAttachmentChange(result.uri.toStringOrNull()))
                }
            }
            // Leaves 16dp of room below the picker at the end of the scroll.
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }
}

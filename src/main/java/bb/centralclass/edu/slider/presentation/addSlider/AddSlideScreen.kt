/*
 * Draws a form for a slide and sends every user edit to AddSlideViewModel as an AddSlideEvent.
 * AddSlideScreen collects the view model's state and, when a text argument is given, asks it once
 * to load existing data. On a success event it refreshes the slide list through SlideListViewModel
 * and pops back. AddSlideScreenContent holds no state of its own: it builds the scaffold, top bar,
 * submit button and form fields from AddSlideState and reports each change through onChange.
 */
package bb.centralclass.edu.slider.presentation.addSlider

import android.widget.Toast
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePickerType
import bb.centralclass.edu.core.presentation.components.imagePicker.addon.SimpleImagePicker
import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.utils.toStringOrNull
import bb.centralclass.edu.slider.domain.SlideFor
import bb.centralclass.edu.slider.presentation.sliderList.SlideListEvent
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect
import kotlinx.coroutines.launch

@Composable
fun AddSlideScreen(
    text: String?,
    viewModel: AddSlideViewModel,
    listViewModel: SlideListViewModel,
    callback: DestinationsNavigator
){
    // State and events use the viewModel passed in by the caller.
    val vm = viewModel
    // The `by` delegate reads the latest uiState value, so every new emission recomposes the
    // screen with the updated form, loading and submit flags.
    val state by vm.uiState.collectAsState()

    // On a successful submit: mark the event consumed, reload the slide list and leave the screen
    EventEffect(state.onSuccess, { vm.onEvent(AddSlideEvent.Consumed) }) {
        // LoadData is sent before popBackStack inside one coroutine on the list view model's
        // scope, so the list reload is requested before this screen leaves the back stack.
        listViewModel.viewModelScope.launch {
            listViewModel.onEvent(SlideListEvent.LoadData)
            callback.popBackStack()
        }
    }
    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition; with a null text nothing is loaded and the form keeps its initial state.
    LaunchedEffect (Unit) {
        if (text != null) vm.onEvent(AddSlideEvent.LoadData(text))
    }
    AddSlideScreenContent(
        state = state,
        navigateUp = { callback.navigateUp() },
        onChange = { event -> vm.onEvent(event) }
    )
}

@Composable
fun AddSlideScreenContent(
    state: AddSlideState,
    navigateUp: () -> Unit,
    onChange: (AddSlideEvent) -> Unit,
) {
    val context = LocalContext.current

    // The scaffold takes isLoading and loadingError from state, while the submit button's enabled
    // and spinner flags come from canSubmit and isSubmitting.
    ApiScaffold(
        state.isLoading,
        false,
        state.loadingError,
        topBar = {
            NavTopBar(
                title = state.screenTitle,
                onNavigate = navigateUp
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = { onChange(AddSlideEvent.Submit) },
                text = state.submitLabel,
                enabled = state.canSubmit,
                isLoading = state.isSubmitting
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // The dropdown lists every SlideFor constant and shows each one by its enum name
            // exactly as declared.
            CustomSingleDropdown(
                items = SlideFor.entries,
                selectedItem = state.form.slideFor,
                label = "Slide For*",
                labelMapper = { it.name },
                onItemSelectionChanged = { onChange(AddSlideEvent.OnSlideForChange(it)) },
            )

            // Deselecting sends a null image. A successful pick replaces the image, and a picker
            // error only shows a toast, which leaves state.form.image unchanged.
            SimpleImagePicker(
                modifier = Modifier.fillMaxWidth(),
                type = SimpleImagePickerType.Image,
                url = state.form.image,
                onPressDeselect = { onChange(AddSlideEvent.OnImageChange(null)) },
            ) { result ->
                when (result) {
                    is ImagePickerResult.Success -> {
                        // The picked uri is stored in the form as a string through toStringOrNull
                        // before it reaches the view model.
                        onChange(AddSlideEvent.OnImageChange(result.uri.toStringOrNull()))
                    }
                    is ImagePickerResult.Error -> Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                }
            }
            Spacer(Modifier.height(16.dp))

            // A null title is shown as an empty field, and each keystroke sends the whole new
            // text, not just the changed characters.
            TextInput(
                value = state.form.title ?: "",
                onValueChange = { onChange(AddSlideEvent.OnTitleChange(it)) },
                label = "Title",
                placeholder = "Enter Slide Title",
            )
            // The link field follows the same rule: null shows as empty and each edit sends the
            // full string as OnLinkChange.
            TextInput(
                value = state.form.link ?: "",
                onValueChange = { onChange(AddSlideEvent.OnLinkChange(it)) },
                label = "Link",
                placeholder = "Enter Slide Link",
            )
        }
    }
}

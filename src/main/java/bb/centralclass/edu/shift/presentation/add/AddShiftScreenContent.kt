/*
 * Renders the shift form as a stateless composable that reads everything from AddShiftState and
 * reports each user action through onEvent without changing state itself. A scaffold shows loading
 * and an error message, with a top bar for back navigation and a bottom submit button. Each input
 * builds a full copy of formData with one field changed and sends it as OnUpdateFormData, so the
 * state holder swaps the whole form at once.
 */
package bb.centralclass.edu.shift.presentation.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.TimePickerInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.FilledButton

@Composable
fun AddShiftScreenContent(
    state: AddShiftState,
    onEvent: (AddShiftEvent) -> Unit,
    navigateUp: () -> Unit,
) = with(state) {
    // loadingError is passed as the scaffold's message, so load failure text shows up there.
    ApiScaffold(
        isLoading = isLoading,
        false,
        message = loadingError,
        topBar = {
            NavTopBar(
                title = state.title,
                onNavigate = navigateUp
            )
        },
        bottom = {
            Box(modifier = Modifier.padding(16.dp)) {
                // Submit carries no data, so the handler must read the form from its own current
                // state; the button stays disabled while isValid is false.
                FilledButton(Modifier,
                    onClick = { onEvent(AddShiftEvent.Submit) },
                    text = state.submitLabel,
                    enabled = state.isValid
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Inside this block copy refers to FormData.copy; typing "Morning" sends a
                // FormData with name "Morning" and the existing startTime unchanged.
                with(formData) {
                    TextInput(
                        value = name,
                        onValueChange = { onEvent(AddShiftEvent.OnUpdateFormData(copy(name = it))) },
                        label = "Shift Name",
                        placeholder = "Ex- Summer Mornings, Winter Season"
                    )

                    // startTime is nullable, and orEmpty hands the picker an empty string when no
                    // time has been chosen yet.
                    TimePickerInput(
                        time = startTime.orEmpty(),
                        label = "Shift Starts at",
                        onTimeSelected = { onEvent(AddShiftEvent.OnUpdateFormData(copy(startTime = it))) }
                    )
                }
            }
        }
    )
}

/*
 * Collects payment for a student. The entry composable observes the view model's state, preloads
 * the given student once if an id is passed, and hands state and an event callback to a stateless
 * content composable. The content composable only renders state: every selection, text edit or
 * swipe becomes a FeeCollectionEvent sent back to the view model, which produces the next state.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.SwipeGesture
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student.StudentSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun FeeCollectionScreen(
    studentId: String?,
    viewModel: FeeCollectionViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // Each new value emitted by uiState recomposes the screen.
    val state by viewModel.uiState.collectAsState()

    // Preload the fee data of the student passed in, if any
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once when the screen enters composition, not on
        // recomposition. A null id skips preloading and leaves selection to the user.
        if (studentId != null) {
            viewModel.onEvent(FeeCollectionEvent.LoadStudentData(studentId))
        }
    }

    FeeCollectionScreenContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onEvent = { viewModel.onEvent(it) },
    )
}

@Composable
fun FeeCollectionScreenContent(
    state: FeeCollectionState,
    navigateUp: () -> Unit,
    onEvent: (FeeCollectionEvent) -> Unit,
) {
    // Loading and error display are driven by state.isLoading and state.loadingError.
    ApiScaffold(
        state.isLoading,
        false,
        state.loadingError,
        topBar = {
            NavTopBar(
                "Fee Collection",
                onNavigate = navigateUp,
                actions = {},
            )
        },
        bottom = {
            SwipeGesture("Swipe to Collect Payment", state.canSubmit) {
                // Submit is sent from the swipe callback, and state.canSubmit is passed along with
                // it.
                onEvent(FeeCollectionEvent.Submit)
            }
        },
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The new selection is not stored here. It only changes once the view model updates
            // selectedStudent.
            StudentSingleSelectionDropdown(
                state.allStudents,
                state.selectedStudent,
                placeholder = "Select", onItemSelectionChanged = { onEvent(FeeCollectionEvent.UpdateStudent(it)) },
            )
            SingleSelectionDropdown(
                items = state.allClasses,
                item = state.selectedClass,
                label = "Class",
                onItemSelectionChanged = { onEvent(FeeCollectionEvent.UpdateClass(it)) },
            )
            // An empty normalPrice becomes null, so the label shows "Price : --". A normalPrice of
            // "500" shows "Price : <paymentCycle> - 500".
            val price = state.normalPrice.ifEmpty { null }
            Text(
                text = "Price : " + (if (price == null) "--" else "${state.paymentCycle} - $price"),
            )
            // The raw text goes to the view model unparsed. The field displays state.specialPrice,
            // so typing appears only after the state updates.
            TextInput(
                value = state.specialPrice,
                onValueChange = { onEvent(FeeCollectionEvent.ChangeSpecialPrice(it)) },
                label = "Special Price",
                placeholder = "Enter Special Price",
            )
            TextInput(
                value = state.collectedAmount,
                onValueChange = { onEvent(FeeCollectionEvent.ChangeCollectedAmount(it)) },
                label = "Collected Amount",
                placeholder = "Enter amount received",
            )
        }
    }
}

/*
 * Shows a form for setting a class's fee and payment cycle. AddClassFeeScreen collects the view
 * model's state, seeds it once with the class, and passes state plus an event callback to
 * AddClassFeeScreenContent, which only renders. Every edit and the Save press return to the view
 * model as AddClassFeeEvent values, and a success flag in state triggers navigating back.
 */
package bb.centralclass.edu.fee.presentation.addClassFee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.palm.composestateevents.EventEffect

@Composable
fun AddClassFeeScreen(
    className: String,
    classId: String,
    viewModel: AddClassFeeViewModel = hiltViewModel(),
    onBack: DestinationsNavigator
) {

    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so this runs once while the screen stays in composition, not on each
    // recomposition; UpdateClass is sent before LoadData so the class id is already in state when
    // loading starts.
    LaunchedEffect(Unit) {
        viewModel.onEvent(AddClassFeeEvent.UpdateClass(classId, className))
        viewModel.onEvent(AddClassFeeEvent.LoadData)
    }

    // Navigates up when state.success fires and sends ConsumeSuccess, so the same success does not
    // navigate again on a later recomposition.
    EventEffect(
        state.success,
        onConsumed = { viewModel.onEvent(AddClassFeeEvent.ConsumeSuccess) },
        action = { onBack.navigateUp() }
    )

    AddClassFeeScreenContent(
        state = state,
        navigateUp = { onBack.navigateUp() },
        onEvent = viewModel::onEvent
    )
}


@Composable
fun AddClassFeeScreenContent(
    state: AddClassFeeState,
    navigateUp: () -> Unit,
    onEvent: (AddClassFeeEvent) -> Unit
) {
    // Save is enabled only when state.canSubmit is true, so the rule for a valid form sits in the
    // view model.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            NavTopBar(
                title = "${state.className} Class Fee",
                onNavigate = navigateUp
            )
        },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = state.canSubmit,
                onClick = { onEvent(AddClassFeeEvent.Save) },
                text = "Save"
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = "Class : ${state.className}")

            // No parsing is done here; each change sends UpdateFees with the whole raw text.
            TextInput(
                value = state.fees,
                onValueChange = { fees -> onEvent(AddClassFeeEvent.UpdateFees(fees)) },
                label = "Fee",
                placeholder = "Enter fee per student",
            )

            // Options come from state.allPaymentCycles; the chosen item goes back as
            // UpdatePaymentCycle and is shown through state.paymentCycle.
            SingleSelectionDropdown(
                items = state.allPaymentCycles,
                item = state.paymentCycle,
                label = "Payment Cycle",
                onItemSelectionChanged = { item -> onEvent(AddClassFeeEvent.UpdatePaymentCycle(item)) }
            )
        }
    }
}

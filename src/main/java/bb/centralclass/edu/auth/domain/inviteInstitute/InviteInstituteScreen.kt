/*
 * Renders the invite-institute form and sends its input to the view model. InviteInstituteScreen
 * collects the view model's uiState and passes each snapshot to the stateless
 * InviteInstituteScreenContent. The content emits an InviteInstituteEvent for every field edit and
 * for submit. Field events are written into the view model's state flow as copies, and Submit runs
 * handleEven in the view model's coroutine scope. When the state reports success, a bottom sheet
 * appears, and dismissing it navigates up.
 */
package bb.centralclass.edu.auth.domain.inviteInstitute

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.PrimaryButton
import bb.centralclass.edu.core.presentation.components.sheets.SuccessBottomSheet
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun InviteInstituteScreen(
    viewModel: InviteInstituteViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState recomposes this screen on every emission of uiState, so the form is redrawn
    // from the newest snapshot.
    val state by viewModel.uiState.collectAsState()

    // navigateHome is bound to navigator::navigateUp, so both callbacks pop the back stack. Each
    // field event copies one property into state through MutableStateFlow.update, which retries
    // its compare-and-set so a concurrent change is not overwritten. Event types with no branch
    // reach else and are ignored.
    InviteInstituteScreenContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        navigateHome = navigator::navigateUp,
        onEvent = { event ->
            when(event){
                // Submit is launched in viewModelScope rather than a composition scope, so the
                // call keeps running if the screen leaves composition and is cancelled only when
                // the view model is cleared.
                InviteInstituteEvent.Submit -> viewModel.viewModelScope.launch {
                    viewModel.handleEven()
                }
                is InviteInstituteEvent.UpdateInstituteName -> viewModel.state.update { it.copy(instituteName = event.name) }
                is InviteInstituteEvent.UpdateStaffName -> viewModel.state.update { it.copy(officeStaffName = event.name) }
                is InviteInstituteEvent.UpdateStaffNumber -> viewModel.state.update { it.copy(officeMobileNumber = event.number) }
                is InviteInstituteEvent.UpdateYourName -> viewModel.state.update { it.copy(yourName = event.name) }
                is InviteInstituteEvent.UpdateYourNumber -> viewModel.state.update { it.copy(yourMobile = event.number) }
                else -> Unit
            }
        }
    )


}

/**
 * Stateless: every displayed value comes from state and every change leaves through onEvent, so
 * the content can be driven by a fixed state.
 */
@Composable
fun InviteInstituteScreenContent(
    state: InviteInstituteState,
    navigateUp: () -> Unit,
    navigateHome: () -> Unit,
    onEvent: (InviteInstituteEvent) -> Unit,
) {

    Scaffold(
        topBar = {
            NavTopBar(
                title = "Invite my Institute",
                onNavigate = navigateUp
            )
        },
        bottomBar = {
            Box(modifier = Modifier.padding(16.dp)) {
                // The button is clickable only while state.canSubmit is true; a tap emits Submit
                // and does not touch the state directly.
                PrimaryButton(
                    onClick = { onEvent(InviteInstituteEvent.Submit) },
                    text = "Send Invite Now",
                    enabled = state.canSubmit
                )
            }
        }
        ) { padding ->

        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text = "Institute Details",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "Help with details to contact your institute",
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Each input is controlled: it shows the state value and forwards keystrokes as
            // events, so the text changes only after the updated copy comes back through the state
            // flow.
            TextInput(
                value = state.instituteName,
                onValueChange = {
                    onEvent(InviteInstituteEvent.UpdateInstituteName(it))
                },
                label = "Institution Name*",
                placeholder = "Enter Your Institution Name"
            )
            TextInput(
                value = state.officeStaffName,
                onValueChange = {
                    onEvent(InviteInstituteEvent.UpdateStaffName(it))
                },
                label = "Office Staff Name",
                placeholder ="Enter Office Staff Name"

            )

            // The office number is stored in officeMobileNumber through UpdateStaffNumber.
            MobileNumberInput(
                value = state.officeMobileNumber,
                onValueChange = {
                    onEvent(InviteInstituteEvent.UpdateStaffNumber(it))
                }
            )

            Text(
                text = "Your Details",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "Help you know you my friend",
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(16.dp))

            TextInput(
                value = state.yourName,
                onValueChange = {
                    onEvent(InviteInstituteEvent.UpdateYourName(it))
                },
                label = "Full Name*",
                placeholder = "Enter Your Name"
            )

            // The user's own number is stored in yourMobile through UpdateYourNumber.
            MobileNumberInput(
                value = state.yourMobile,
                onValueChange = {
                    onEvent(InviteInstituteEvent.UpdateYourNumber(it))
                }
            )



            // Visibility follows state.success alone. Dismissing the sheet calls navigateHome,
            // which leaves the screen rather than resetting the form.
            SuccessBottomSheet(
                show = state.success,
                title = "Invitation Sent Successfully",
                message = "Congratulations! The invitation to your institute has been successfully dispatched. With this milestone, you've initiated a journey towards enhanced collaboration and connectivity within your academic community.",
                onDismiss = { navigateHome() }
            )


        }
    }
}

/*
 * Builds the create-institute form, whose fields for name, user id, email, phone, institute types
 * and address all show what CreateInstituteState holds. CreateInstituteScreen collects the view
 * model's uiState and wires the phone OTP sheet and the one-shot success event. It then hands the
 * state and an event callback to CreateInstituteContent. Every edit or button press becomes a
 * CreateInstituteEvent passed to handleEvent, and the screen changes only when the next state
 * arrives. The success event is consumed through ConsumeSuccess, so the navigation to login runs
 * once per success.
 */
package bb.centralclass.edu.auth.presentation.createInstitute

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.InstituteType
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.presentation.components.input.dropdown.MultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.CustomButton
import bb.centralclass.edu.core.presentation.components.sheets.ProgressBottomSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.CreateInstituteScreenDestination
import bb.centralclass.edu.destinations.LoginScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * The navigator must be passed in, while the view model defaults to hiltViewModel(), so one
 * instance serves every recomposition of this destination.
 */
@Composable
fun CreateInstituteScreen(viewModel: CreateInstituteViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    // collectAsState recomposes the screen on each new uiState value, and the by delegate reads
    // the latest one.
    val state by viewModel.uiState.collectAsState()
    // Always composed; whether the sheet shows comes only from state.showPhoneOtpSheet, and show/hide
    // changes go back through the view model. The code is fixed at 4 digits.
    VerifyPhoneOtp(
        isVisible = state.showPhoneOtpSheet,
        otpLength = 4,
        mobileNumber = state.phone,
        otp = state.phoneOtp,
        isLoading = state.phoneOtpResultLoading,
        showError = state.phoneOtpResultError != null,
        errorText = state.phoneOtpResultError.orEmpty(),
        onResend = { viewModel.handleEvent(CreateInstituteEvent.ResendOtp) },
        onOtpChange = { viewModel.handleEvent(CreateInstituteEvent.OnChangeOtp(it)) },
        onDismiss = { viewModel.handleEvent(CreateInstituteEvent.SetShowPhoneOtpSheet(it)) },
        onVerify = { viewModel.handleEvent(CreateInstituteEvent.VerifyOtp) }
    )
    // After a successful creation, go to login and drop this screen from the back stack
    EventEffect(
        event = state.success,
        onConsumed = { viewModel.handleEvent(CreateInstituteEvent.ConsumeSuccess) },
        action = {
            navigator.navigate(LoginScreenDestination) {
                // Inclusive popping removes CreateInstituteScreen itself as well as anything above
                // it, so pressing back on the login screen cannot reopen this form.
                popUpTo(CreateInstituteScreenDestination.route) { inclusive = true }
            }
        }
    )
    // The back arrow pops one entry. The content receives events only through this lambda, so it
    // never touches the view model directly.
    CreateInstituteContent(
        state = state,
        onBackPress = { navigator.popBackStack() },
        onEvent = { viewModel.handleEvent(it) },
        navigateHome = { navigator.navigate(LoginScreenDestination) }
    )


}

/**
 * Holds no state of its own: every value comes from the state parameter and every user action
 * leaves through onEvent, so it can be shown with any CreateInstituteState.
 */
@Composable
fun CreateInstituteContent(
    state: CreateInstituteState, onEvent: (CreateInstituteEvent) -> Unit, onBackPress: () -> Unit,navigateHome: () -> Unit
) {
    // The submit button sits in the bottomBar so it stays visible while the column scrolls.
    // paddingValues keeps the fields clear of both bars.
    Scaffold(topBar = {
        NavTopBar(
            title = "Create Institute Account", onNavigate = onBackPress
        )
    }, bottomBar = {
        Box(modifier = Modifier.padding(16.dp)) {
            // Enablement comes only from state.isValid. This screen does no checks of its own
            // before sending OnSubmit.
            CustomButton(
                onClick = { onEvent(CreateInstituteEvent.OnSubmit) },
                text = "Create Institute Account",
                isEnabled = state.isValid,
            )
        }
    }, content = { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The field shows state.name, so typed text appears only after the view model writes
            // it back into the state.
            TextInput(value = state.name,
                onValueChange = { onEvent(CreateInstituteEvent.OnNameChanged(it)) },
                label  = "Institute Name*",
                placeholder = "Enter Institute Name")
            // Editable only when the slug check found no institute (instituteExists false); null and
            // true both lock it. The trailing icon shows nothing for null, a check for a free slug
            // and a tinted error icon for a taken one. The leading text rebuilds the portal link from the current uid on every
            // change.
            TextInput(
                value = state.uid,
                onValueChange = { onEvent(CreateInstituteEvent.OnUIDChanged(it)) },
               label  = "Institute UserID*",
                placeholder =  "Enter Institute UserID",
                enabled = state.instituteExists == false,
                leadingIcon = {
                    Text(
                        "https://portal.example/${state.uid}",
                        color = CustomTheme.customColors.primaryColor,
                        style = MaterialTheme.typography.labelMedium
                    )
                },
                trailingIcon = {
                    state.instituteExists?.not()?.let { it->
                        if(it) {
                            // Reached when instituteExists is false: not() gives true, so the
                            // plain check icon shows.
                            DrawableIcon(
                                resId = R.drawable.correct
                            )
                        }else{
                            // Reached when instituteExists is true: not() gives false, so the
                            // error icon is tinted with the theme's error colour.
                            DrawableTintedIcon(
                                resId = R.drawable.error,
                                    tint = CustomTheme.customColors.errorColor
                            )

                        }
                    }
                }
            )
            // As with the other fields, each keystroke sends OnEmailChanged and the shown text is
            // state.email.
            TextInput(
                value = state.email,
                onValueChange = { onEvent(CreateInstituteEvent.OnEmailChanged(it)) },
                label = "Institute Email ID*",
                placeholder = "Enter Institute Email",
            )

            // state.phone also feeds the OTP sheet's mobileNumber, so the number entered here is
            // the one shown when the sheet asks for the code.
            MobileNumberInput(
                value =state.phone,
                onValueChange = { onEvent(CreateInstituteEvent.OnPhoneChanged(it)) },
            )

            // The selected types and the full type list are both mapped to DropdownItem in the
            // same way: id to value, name to label and description to secondaryLabel. Selections
            // are mapped back to InstituteType before UpdateSelectedInstitutes is sent. A null
            // secondaryLabel becomes an empty description. For example, an item with value "t1",
            // label "School" and secondaryLabel null comes back as InstituteType("t1", "School",
            // "").
            MultipleSelectionDropdown(
                selectedItems = state.selectedTypes.map { inst ->
                    DropdownItem(
                        label = inst.name,
                        secondaryLabel = inst.description,
                        value = inst.id
                    )
                },
                list = state.instituteTypes.mapTo(ArrayList()) { inst ->
                    DropdownItem(
                        label = inst.name,
                        secondaryLabel = inst.description,
                        value = inst.id
                    )
                },
                label = "",
                onItemSelectionChanged = { selected ->
                    val mapped = selected.map { item ->
                        InstituteType(
                            id = item.value,
                            name = item.label,
                            description = (item.secondaryLabel ?: "")
                        )
                    }
                    onEvent(CreateInstituteEvent.UpdateSelectedInstitutes(mapped))
                }
            )

            // Address is the last input. The progress sheet below sits inside the same scrolling
            // column, but its visibility depends only on phoneOtpResultSuccess.
            TextInput(
                value = state.address,
                onValueChange = { onEvent(CreateInstituteEvent.OnAddressChanged(it)) },
                label = "Address*",
                placeholder = "Enter Address",
            )
            // Dismiss requests do nothing here, so the sheet stays until state.phoneOtpResultSuccess turns
            // false.
            ProgressBottomSheet(
                visible = state.phoneOtpResultSuccess,
                title = "Creating your\nInstitute Account",
                subtitle = "As you embark on this journey of educational exploration, we're excited to guide you through the process of creating your account",
                onDismissed = {}
            )

        }
    })
}

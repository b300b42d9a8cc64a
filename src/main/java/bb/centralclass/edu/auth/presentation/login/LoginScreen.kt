/*
 * Draws the login screen from LoginViewModel's state flow. LoginScreen collects the state and
 * sends every user action to the view model as a LoginEvent. It reacts to that state with
 * navigation and sheets, while LoginScreenContent only draws the form. A one-shot otpSendSuccess
 * event opens the OTP screen and is then consumed. The role sheet and the error sheet are shown
 * while their state fields say so. The institute URL can be typed, or it can come back from the
 * Find Institute screen as a navigation result.
 */
package bb.centralclass.edu.auth.presentation.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.MobileNumberInput
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.AppLogoAppbar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.components.sheets.ErrorBottomSheet
import bb.centralclass.edu.core.presentation.components.sheets.SelectionBottomSheet
import bb.centralclass.edu.core.utils.StringUtil
import bb.centralclass.edu.destinations.FindInstituteScreenDestination
import bb.centralclass.edu.destinations.PhoneOtpValidationScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import de.palm.composestateevents.EventEffect

/**
 * Login: phone number and institute URL, then POST /auth/mobile-login sends the OTP. A user with
 * two or more roles picks one in the role sheet first; success opens the OTP screen. The slug
 * chosen on Find Institute comes back through [findInstitute].
 */
@Composable
fun LoginScreen(
    navigator: DestinationsNavigator,
    findInstitute: ResultRecipient<FindInstituteScreenDestination, String>,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Recomposes on each state the view model emits, so every read below sees the latest snapshot.
    val state by viewModel.stateFlow.collectAsState()
    // A bound function reference, so each callback below sends its event to this same view model
    // instance.
    val onEvent = viewModel::onEvent

    // Only NavResult.Value updates the URL; a canceled result, where the user left Find Institute
    // without choosing, changes nothing.
    findInstitute.onNavResult { result ->
        if (result is NavResult.Value) onEvent(LoginEvent.UpdateInstituteUrl(result.value))
    }

    // EventEffect runs the block once for each triggered event and then calls onConsumed, so the
    // view model can reset otpSendSuccess and a later recomposition does not navigate a second
    // time.
    EventEffect(
        event = state.otpSendSuccess,
        onConsumed = { onEvent(LoginEvent.ConsumeSuccess) },
    ) {
        navigator.navigate(PhoneOtpValidationScreenDestination)
    }

    LoginScreenContent(
        state = state,
        onPhoneNumberChange = { onEvent(LoginEvent.UpdatePhoneNumber(it)) },
        onInstituteUrlChange = { onEvent(LoginEvent.UpdateInstituteUrl(it)) },
        onFindInstitute = { navigator.navigate(FindInstituteScreenDestination) },
    ) {
        // This trailing lambda is the onLogin callback, fired by the Login button in the bottom
        // bar.
        onEvent(LoginEvent.Login)
    }

    // The roles come from the login answer; picking one stores it for the OTP step and goes on.
    SelectionBottomSheet(
        isVisible = state.showRoleSelectionSheet,
        onChangeVisibility = { onEvent(LoginEvent.SetShowRoleSelectionSheet(it)) },
        title = "Log in as",
        subtitle = null,
        items = viewModel.roleOptions.map { it.toString() },
    ) { _, role ->
        Box(Modifier.padding(horizontal = 16.dp)) {
            // The role string goes into SetSelectedRole unchanged; only the button label is
            // capitalized, and orEmpty covers a null result from capitalizeFirst.
            OutlinedButton(
                onClick = { onEvent(LoginEvent.SetSelectedRole(role)) },
                text = StringUtil.capitalizeFirst(role).orEmpty(),
            )
        }
    }

    // Visible exactly while otpSendError is non-null, with the message as its title; dismissing
    // sends HideError so the view model can clear it.
    ErrorBottomSheet(
        visible = state.otpSendError != null,
        title = state.otpSendError,
        onDismissed = { onEvent(LoginEvent.HideError) },
    )
}

/**
 * The login form. Stateless: the fields show [state] and every change leaves through a callback;
 * the button is enabled only while [LoginState.canSubmit].
 */
@Composable
fun LoginScreenContent(
    state: LoginState,
    onPhoneNumberChange: (String) -> Unit,
    onInstituteUrlChange: (String) -> Unit,
    onFindInstitute: () -> Unit,
    onLogin: () -> Unit,
) {
    Scaffold(
        topBar = { AppLogoAppbar() },
        bottomBar = {
            Box(modifier = Modifier.padding(16.dp)) {
                // Enabled only while canSubmit holds; isLoading shows progress while isSendingOtp
                // is set.
                ContainedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onLogin,
                    text = "Login",
                    enabled = state.canSubmit,
                    isLoading = state.isSendingOtp,
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(text = "Login", style = MaterialTheme.typography.headlineLarge)
            Spacer(modifier = Modifier.height(24.dp))
            MobileNumberInput(
                value = state.phoneNumber,
                onValueChange = onPhoneNumberChange,
            )
            // Shows state.instituteUrl, so a slug returned from Find Institute appears here once
            // UpdateInstituteUrl has reached the state.
            TextInput(
                value = state.instituteUrl,
                onValueChange = onInstituteUrlChange,
                label = "Institute URL*",
                placeholder = "Enter Institute URL",
            )
            // The name of the institute the URL belongs to, once the check has found it.
            when (state.instituteAvailable) {
                // true means the URL matched an institute, and its name is shown under the field.
                true -> Text(text = state.instituteName, style = MaterialTheme.typography.bodyMedium)
                // false means the check found no institute for this URL.
                false -> Text(
                    text = "No institute has this URL",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                // null means there is no answer to show yet, so the slot stays empty.
                null -> Unit
            }
            // Opens Find Institute; the slug picked there returns through findInstitute in
            // LoginScreen.
            TextButton(onClick = onFindInstitute) {
                Text(text = "Find Institute")
            }
        }
    }
}

/*
 * Hosts the phone OTP validation screen. It gets a Hilt OtpValidationViewModel scoped to the
 * current ViewModelStoreOwner, collects its state and passes that state with the view model's
 * onEvent handler to PhoneOtpValidationContent. A login success event clears focus and shows a
 * short toast.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

@Composable
fun PhoneOtpValidationScreen(
    navigator: DestinationsNavigator
) {
    val owner = LocalViewModelStoreOwner.current
    // Throws IllegalStateException when this is composed without a ViewModelStoreOwner, because
    // the view model must be scoped to one.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModel = hiltViewModel<OtpValidationViewModel>(viewModelStoreOwner = owner)

    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Handles the one-shot login success event, then marks it as consumed
    EventEffect(
        uiState.loginSuccessEvent,
        { viewModel.onEvent(OtpValidationEvent.OnConsumeLoginSuccess) }
    ) {
        focusManager.clearFocus()
        Toast.makeText(context, "login completed successfully", Toast.LENGTH_SHORT).show()
    }

    // The navigateUp lambda is remembered per navigator, so recompositions reuse one instance
    // until the navigator changes.
    PhoneOtpValidationContent(
        state = uiState,
        navigateUp = remember(navigator) { { navigator.navigateUp() } },
        onEvent = viewModel::onEvent
    )
}

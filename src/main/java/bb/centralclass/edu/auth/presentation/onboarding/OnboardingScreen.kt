/*
 * Connects the onboarding view model's state to the stateless content composable. It turns the
 * content's two button callbacks into navigation to the create-institute and login destinations.
 */
package bb.centralclass.edu.auth.presentation.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import bb.centralclass.edu.destinations.CreateInstituteScreenDestination
import bb.centralclass.edu.destinations.LoginScreenDestination

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun OnboardingScreen(
    model: OnboardingViewModel = hiltViewModel(),
    navController: DestinationsNavigator
) {
    // Recomposes whenever the view model's StateFlow emits, so pages loaded after the first frame
    // still reach the pager.
    val state by model.state.collectAsState()

    OnboardingScreenContent(
        state = state,
        onPressCreateInstitute = {
            navController.navigate(CreateInstituteScreenDestination)
        },
        onPresesLogin = {
            navController.navigate(LoginScreenDestination)
        }
    )
}

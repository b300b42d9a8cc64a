/*
 * Hosts the front-office screen. The stateful entry point takes a view model, which defaults to
 * hiltViewModel(), and collects its state flow. It then hands that snapshot and the view model's
 * event handler to a stateless content function, which draws a scaffold that shows loading.
 */
package bb.centralclass.edu.home.presentation.frontOffice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold

@Composable
fun FrontOfficeScreen(
    model: FrontOfficeViewModel = hiltViewModel()
) {
    // Each new emission from the view model recomposes the screen with the latest state.
    val state by model.state.collectAsState()

    FrontOfficeScreenContent(
        state = state,
        onEvent = model::onEvent
    )
}

@Composable
fun FrontOfficeScreenContent(
    state: FrontOfficeState,
    onEvent: (FrontOfficeEvent) -> Unit,
) {
    ApiScaffold(
        topBar = topBarContent,
        isLoading = state.isLoading,
        bottom = emptyContentA,
        content = scaffoldContent,
    )

}

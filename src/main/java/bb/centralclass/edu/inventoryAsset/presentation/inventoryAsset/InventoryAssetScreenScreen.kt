package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.navigation.AppNavigator

/**
 * The default viewModel() keeps one instance per ViewModelStoreOwner, so state survives
 * recomposition and configuration changes. The content below takes state and events as parameters,
 * so it renders without a ViewModel.
 */
@Composable
fun InventoryAssetScreenScreen(model: InventoryAssetScreenViewModel = viewModel()) = InventoryAssetScreenScreenContent(
    state = model.state.collectAsState().value,
    onEvent = model::onEvent
)

/**
 * Renders from state alone; isLoading is the only field read here.
 */
@Composable
fun InventoryAssetScreenScreenContent(state: InventoryAssetScreenState, onEvent: (InventoryAssetScreenEvent) -> Unit) {
    ApiScaffold(
        isLoading = state.isLoading,
        false,
        null,
        topBar = {
            NavTopBar(
                title = "Inventory & Assets",
                onNavigate = { AppNavigator.navigateUp() }
            )
        },
        sideBar = {},
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
                onClick = { },
                text = "Submit"
            )
        },
        emptyContent = {
            ShowEmpty(title = "No data found", description = "")
        },
        content = {
            Text("Data Loaded Successfully!")
        },
    )
}

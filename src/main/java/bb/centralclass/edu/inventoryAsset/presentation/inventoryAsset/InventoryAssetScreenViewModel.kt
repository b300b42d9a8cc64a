/*
 * Holds screen state in a private MutableStateFlow and exposes it read-only. onEvent updates that
 * state inside viewModelScope.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InventoryAssetScreenViewModel: ViewModel() {

    private val mutableState = MutableStateFlow(InventoryAssetScreenState())
    val state = mutableState.asStateFlow()

    fun onEvent(event: InventoryAssetScreenEvent) {
        when (event) {
            is InventoryAssetScreenEvent.LoadData -> {
                viewModelScope.launch {
                    // Both updates run back to back without suspending, so collectors of the
                    // conflated StateFlow normally see only the final false.
                    mutableState.update { it.copy(isLoading = true) }
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}

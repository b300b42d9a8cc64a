/*
 * Immutable UI state; isLoading starts true, so the first frame shows loading.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset

data class InventoryAssetScreenState(
   val isLoading: Boolean = true
)

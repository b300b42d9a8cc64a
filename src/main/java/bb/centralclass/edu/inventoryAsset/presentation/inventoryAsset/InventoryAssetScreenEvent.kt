/*
 * Events the inventory asset screen sends to its view model.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset

sealed class InventoryAssetScreenEvent {
    data object LoadData : InventoryAssetScreenEvent()
}

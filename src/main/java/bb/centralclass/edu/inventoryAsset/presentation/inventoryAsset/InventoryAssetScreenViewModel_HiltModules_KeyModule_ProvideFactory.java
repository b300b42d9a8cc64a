/*
 * Provides InventoryAssetScreenViewModel's fully qualified class name as a String through Dagger's
 * Factory interface.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset;

import dagger.internal.Factory;

public final class InventoryAssetScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // This is fixed text and must be edited by hand if the view model's package or class name
    // changes.
    return "bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset.InventoryAssetScreenViewModel";
  }

  public static final class InstanceHolder {
    static {
      new InventoryAssetScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

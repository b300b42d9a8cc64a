/*
 * Dagger factory for InventoryAssetScreenViewModel, which takes no dependencies. Every get() call
 * constructs a fresh view model, and initializing the holder class builds one factory.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset;

import dagger.internal.Factory;

public final class InventoryAssetScreenViewModel_Factory implements Factory<InventoryAssetScreenViewModel> {
  @Override
  public final InventoryAssetScreenViewModel get() {
    return new InventoryAssetScreenViewModel();
  }

  public static final class InstanceHolder {
    static {
      new InventoryAssetScreenViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}

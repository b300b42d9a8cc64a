package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset;

import di.InstanceProvider;

public final class InventoryAssetScreenViewModel_Factory implements InstanceProvider {
  /**
   * Each call builds a separate InventoryAssetScreenViewModel; callers needing one shared instance
   * must keep it.
   */
  @Override
  public final Object get() {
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

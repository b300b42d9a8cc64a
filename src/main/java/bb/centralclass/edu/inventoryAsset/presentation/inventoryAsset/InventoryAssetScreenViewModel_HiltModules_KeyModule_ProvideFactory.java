package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset;

import di.InstanceProvider;

public final class InventoryAssetScreenViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  /**
   * Must equal InventoryAssetScreenViewModel's fully qualified name, package included; update it
   * whenever that class moves.
   */
  @Override
  public final Object get() {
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

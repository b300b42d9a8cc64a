/*
 * Holds two empty nested module classes. Every constructor is private, so none of the three
 * classes can be instantiated elsewhere.
 */
package bb.centralclass.edu.inventoryAsset.presentation.inventoryAsset;

public final class InventoryAssetScreenViewModel_HiltModules {
  private InventoryAssetScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}

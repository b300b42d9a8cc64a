package bb.centralclass.edu.fee.presentation.feeCollection;

/**
 * Holds empty KeyModule and BindsModule classes for FeeCollectionViewModel; private constructors
 * block instantiation.
 */
public final class FeeCollectionViewModel_HiltModules {
  private FeeCollectionViewModel_HiltModules() {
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

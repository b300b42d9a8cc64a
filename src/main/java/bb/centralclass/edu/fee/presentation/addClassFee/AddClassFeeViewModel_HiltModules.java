package bb.centralclass.edu.fee.presentation.addClassFee;

/**
 * Holds empty KeyModule and BindsModule classes for AddClassFeeViewModel; private constructors
 * prevent instances.
 */
public final class AddClassFeeViewModel_HiltModules {
  private AddClassFeeViewModel_HiltModules() {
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

package bb.centralclass.edu.fee.presentation.addClassFee;

import dagger.internal.Factory;

/**
 * Returns the fully qualified AddClassFeeViewModel class name as its String key; the literal must
 * match that class's package and name.
 */
public final class AddClassFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.fee.presentation.addClassFee.AddClassFeeViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddClassFeeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

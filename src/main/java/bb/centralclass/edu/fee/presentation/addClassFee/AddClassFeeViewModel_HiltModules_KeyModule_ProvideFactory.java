package bb.centralclass.edu.fee.presentation.addClassFee;

import u9.a_2;

public final class AddClassFeeViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public final Object get() {
    // The key is a string literal, so it does not follow a rename or move of the view model class.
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

package bb.centralclass.edu.fee.presentation.addClassFee;

import u9.a_2;

public final class AddClassFeeViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

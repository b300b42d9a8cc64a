package bb.centralclass.edu.fee.presentation.feeCollection;

import u9.a_2;

public final class FeeCollectionViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

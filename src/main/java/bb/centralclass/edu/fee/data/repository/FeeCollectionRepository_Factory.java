package bb.centralclass.edu.fee.data.repository;

import u9.a_2;

public final class FeeCollectionRepository_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

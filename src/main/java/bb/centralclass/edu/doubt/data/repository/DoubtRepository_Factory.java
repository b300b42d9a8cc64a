package bb.centralclass.edu.doubt.data.repository;

import u9.a_2;

public final class DoubtRepository_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.core.data.repository;

import u9.a_2;

public final class StateRepository_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.core.data.localData;

import u9.a_2;

public final class LocalStorage_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

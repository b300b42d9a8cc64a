package bb.centralclass.edu.doubt.presentation.doubtList;

import u9.a_2;

public final class DoubtListViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

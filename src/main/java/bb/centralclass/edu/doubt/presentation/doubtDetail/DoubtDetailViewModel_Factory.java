package bb.centralclass.edu.doubt.presentation.doubtDetail;

import u9.a_2;

public final class DoubtDetailViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.doubt.presentation.addDoubt;

import u9.a_2;

public final class AddDoubtViewModel_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.classes.presentation.detail;

import di.InstanceSource;

public final class ClassDetailViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.classes.data.repository;

import di.InstanceSource;

public final class SchoolClassRepository_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

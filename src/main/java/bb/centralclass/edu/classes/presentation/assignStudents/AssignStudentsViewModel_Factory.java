package bb.centralclass.edu.classes.presentation.assignStudents;

import di.InstanceSource;

public final class AssignStudentsViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.leave.presentation.list;

import di.InstanceProvider;

public final class LeaveListScreenViewModel_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}

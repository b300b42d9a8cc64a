package bb.centralclass.edu.leave.data.repository;

import di.InstanceProvider;

public final class LeaveRepository_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}

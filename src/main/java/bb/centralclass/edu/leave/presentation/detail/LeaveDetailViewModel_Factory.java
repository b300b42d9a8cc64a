package bb.centralclass.edu.leave.presentation.detail;

import di.InstanceProvider;

public final class LeaveDetailViewModel_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}

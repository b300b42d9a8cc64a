package bb.centralclass.edu.leave.presentation.add;

import di.InstanceProvider;

public final class AddLeaveViewModel_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}

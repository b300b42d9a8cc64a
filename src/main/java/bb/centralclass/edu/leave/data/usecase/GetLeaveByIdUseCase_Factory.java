package bb.centralclass.edu.leave.data.usecase;

import di.InstanceProvider;

public final class GetLeaveByIdUseCase_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    throw null;
  }
}

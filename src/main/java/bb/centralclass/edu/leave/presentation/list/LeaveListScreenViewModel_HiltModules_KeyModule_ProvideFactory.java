package bb.centralclass.edu.leave.presentation.list;

import di.InstanceProvider;

public final class LeaveListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  /**
   * Must equal LeaveListScreenViewModel's fully qualified name; update it if that class moves.
   */
  @Override
  public final Object get() {
    return "bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel";
  }

  public static final class InstanceHolder {
    static {
      new LeaveListScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

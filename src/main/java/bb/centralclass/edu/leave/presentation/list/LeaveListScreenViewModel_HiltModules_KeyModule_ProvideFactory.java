/*
 * Supplies LeaveListScreenViewModel's fully qualified class name as a String through Dagger's
 * Factory interface. The value is a fixed literal that must be updated by hand.
 */
package bb.centralclass.edu.leave.presentation.list;

import dagger.internal.Factory;

public final class LeaveListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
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

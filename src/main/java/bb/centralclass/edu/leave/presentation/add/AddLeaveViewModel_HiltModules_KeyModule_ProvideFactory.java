/*
 * Returns AddLeaveViewModel's fully qualified class name as a String key through Dagger's Factory
 * interface. The value is a fixed literal and does not follow renames.
 */
package bb.centralclass.edu.leave.presentation.add;

import dagger.internal.Factory;

public final class AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

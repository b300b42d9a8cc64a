/*
 * Acts as a Dagger Factory of String returning the fully qualified name of WeekendListViewModel, a
 * constant literal identical on every get() call.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend;

import dagger.internal.Factory;

public final class WeekendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.weekend.presentation.selectWeekend.WeekendListViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new WeekendListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

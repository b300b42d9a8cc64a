/*
 * Returns, via a Dagger Factory of String, the fully qualified class name of
 * AddClassPeriodViewModel as a fixed literal, the same on every get() call and independent of any
 * state.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod;

import dagger.internal.Factory;

public final class AddClassPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new AddClassPeriodViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

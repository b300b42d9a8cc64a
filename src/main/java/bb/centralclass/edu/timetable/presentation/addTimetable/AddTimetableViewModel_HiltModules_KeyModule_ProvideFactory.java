/*
 * Implements Dagger's Factory of String by returning the fully qualified name of
 * AddTimetableViewModel, a constant literal that never changes between get() calls.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable;

import dagger.internal.Factory;

public final class AddTimetableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new AddTimetableViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

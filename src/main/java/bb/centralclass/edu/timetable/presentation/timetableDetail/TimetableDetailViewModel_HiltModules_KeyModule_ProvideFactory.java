/*
 * Acts as a Dagger Factory of String whose get() always returns the literal fully qualified name
 * of TimetableDetailViewModel, reading no fields and taking no input.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail;

import dagger.internal.Factory;

public final class TimetableDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new TimetableDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

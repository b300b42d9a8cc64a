/*
 * Serves, through Dagger's Factory of String, the fully qualified name of
 * AddVisitorRecordViewModel; get() has no inputs or fields to read and gives back the identical
 * literal each time.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord;

import dagger.internal.Factory;

public final class AddVisitorRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord.AddVisitorRecordViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new AddVisitorRecordViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

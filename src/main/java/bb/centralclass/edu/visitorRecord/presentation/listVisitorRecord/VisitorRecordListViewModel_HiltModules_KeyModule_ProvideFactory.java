/*
 * Implements a Dagger Factory of String that hands back the fully qualified name of
 * VisitorRecordListViewModel; the value is a fixed literal, so every get() returns the same text.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord;

import dagger.internal.Factory;

public final class VisitorRecordListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord.VisitorRecordListViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new VisitorRecordListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

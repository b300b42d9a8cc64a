package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord;

import inject.Provider;

public final class AddVisitorRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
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

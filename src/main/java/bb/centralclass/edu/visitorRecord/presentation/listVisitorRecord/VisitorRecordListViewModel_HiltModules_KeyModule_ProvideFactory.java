package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord;

import inject.Provider;

public final class VisitorRecordListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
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

package bb.centralclass.edu.timeline.presentation.timeline;

import inject.Provider;

public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "bb.centralclass.edu.timeline.presentation.timeline.TimelineViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new TimelineViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies, as a Dagger Factory of String, the fully qualified name of TimelineViewModel. get()
 * reads no fields and returns the same literal on every call.
 */
package bb.centralclass.edu.timeline.presentation.timeline;

import dagger.internal.Factory;

public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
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

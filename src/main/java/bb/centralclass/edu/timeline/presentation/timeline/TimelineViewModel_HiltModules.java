/*
 * Holds two nested classes; every constructor here is private, and BindsModule is also abstract,
 * so none can be instantiated elsewhere.
 */
package bb.centralclass.edu.timeline.presentation.timeline;

public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}

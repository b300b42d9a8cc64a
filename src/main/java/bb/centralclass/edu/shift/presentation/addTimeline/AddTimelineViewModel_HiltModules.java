/*
 * Wraps two memberless nested classes, KeyModule and abstract BindsModule; each of the three
 * constructors is private, blocking creation from outside.
 */
package bb.centralclass.edu.shift.presentation.addTimeline;

public final class AddTimelineViewModel_HiltModules {
  private AddTimelineViewModel_HiltModules() {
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

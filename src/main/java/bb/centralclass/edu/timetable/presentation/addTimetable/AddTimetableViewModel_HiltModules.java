/*
 * Nests KeyModule and the abstract BindsModule; all three classes have private constructors, so
 * none can be created from outside.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable;

public final class AddTimetableViewModel_HiltModules {
  private AddTimetableViewModel_HiltModules() {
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

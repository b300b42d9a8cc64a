/*
 * Contains the nested KeyModule and the abstract BindsModule; the outer and both nested
 * constructors are private, blocking instantiation from outside.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail;

public final class TimetableDetailViewModel_HiltModules {
  private TimetableDetailViewModel_HiltModules() {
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

/*
 * Wraps two nested classes whose constructors, like the outer one, are private, so no instance of
 * any of them can be created.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod;

public final class AddClassPeriodViewModel_HiltModules {
  private AddClassPeriodViewModel_HiltModules() {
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

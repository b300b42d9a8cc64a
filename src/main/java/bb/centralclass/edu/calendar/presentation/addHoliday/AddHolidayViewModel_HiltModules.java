/*
 * Holds two nested classes for the add-holiday view model. Private constructors keep all of them
 * from being instantiated externally.
 */
package bb.centralclass.edu.calendar.presentation.addHoliday;

public final class AddHolidayViewModel_HiltModules {
  private AddHolidayViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

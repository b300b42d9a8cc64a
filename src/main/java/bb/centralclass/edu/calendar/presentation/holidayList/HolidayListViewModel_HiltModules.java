/*
 * Groups two nested classes for the holiday list view model. Every constructor is private, so none
 * is instantiated from outside.
 */
package bb.centralclass.edu.calendar.presentation.holidayList;

public final class HolidayListViewModel_HiltModules {
  private HolidayListViewModel_HiltModules() {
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

/*
 * Nests KeyModule and the abstract BindsModule; every constructor is private, so none of these
 * classes can be created from outside.
 */
package bb.centralclass.edu.weekend.presentation.selectWeekend;

public final class WeekendListViewModel_HiltModules {
  private WeekendListViewModel_HiltModules() {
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

/*
 * Nests BindsModule and KeyModule. Private constructors stop any of these classes from being
 * instantiated elsewhere.
 */
package bb.centralclass.edu.payment.presentation.planList;

public final class PlanListViewModel_HiltModules {
  private PlanListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

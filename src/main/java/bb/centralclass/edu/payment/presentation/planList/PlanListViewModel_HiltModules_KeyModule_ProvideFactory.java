/*
 * Supplies a constant string key equal to PlanListViewModel's fully qualified class name.
 */
package bb.centralclass.edu.payment.presentation.planList;

import dagger.internal.Factory;

public final class PlanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must match the view model's package and class name exactly; renaming either breaks the
    // match.
    return "bb.centralclass.edu.payment.presentation.planList.PlanListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new PlanListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

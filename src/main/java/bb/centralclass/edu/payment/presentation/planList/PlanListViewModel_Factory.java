package bb.centralclass.edu.payment.presentation.planList;

import u9.Provider;

/**
 * Factory for PlanListViewModel; its only member is get().
 */
public final class PlanListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

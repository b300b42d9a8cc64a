/*
 * Creates PlanListViewModel instances from a single PaymentRepository dependency, resolved from
 * its provider only when get() is invoked.
 */
package bb.centralclass.edu.payment.presentation.planList;

import bb.centralclass.edu.payment.data.repository.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlanListViewModel_Factory implements Factory<PlanListViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PlanListViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public final PlanListViewModel get() {
    // A new view model is built on every call. Whether the repository behind it is shared is
    // decided by the provider's binding.
    return new PlanListViewModel(paymentRepositoryProvider.get());
  }
}

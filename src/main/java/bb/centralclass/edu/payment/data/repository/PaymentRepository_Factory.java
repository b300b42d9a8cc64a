package bb.centralclass.edu.payment.data.repository;

import u9.Provider;

/**
 * Factory for PaymentRepository; its only member is get().
 */
public final class PaymentRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

/*
 * Produces a PaymentRepository on each get() call. The HttpClient it passes in is obtained fresh
 * from the stored provider every time.
 */
package bb.centralclass.edu.payment.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public PaymentRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final PaymentRepository get() {
    return new PaymentRepository(httpClientProvider.get());
  }
}

/*
 * Builds a PtmRepository on each get() call, passing the HttpClient taken from the provider held
 * since construction as its sole argument.
 */
package bb.centralclass.edu.ptm.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class PtmRepository_Factory implements Factory<PtmRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public PtmRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final PtmRepository get() {
    return new PtmRepository(httpClientProvider.get());
  }
}

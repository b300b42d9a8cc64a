/*
 * Supplies DoubtRepository to Dagger; the three doubt view model factories take this repository
 * through their own providers.
 */
package bb.centralclass.edu.doubt.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class DoubtRepository_Factory implements Factory<DoubtRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public DoubtRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final DoubtRepository get() {
    // Each call constructs a new repository from the client the provider returns.
    return new DoubtRepository(httpClientProvider.get());
  }
}

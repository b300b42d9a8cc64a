/*
 * Supplies FeeClassRepository to Dagger from an HttpClient provider; both fee view model factories
 * below take this repository.
 */
package bb.centralclass.edu.fee.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class FeeClassRepository_Factory implements Factory<FeeClassRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public FeeClassRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final FeeClassRepository get() {
    // Each call builds a new repository with the client the provider yields.
    return new FeeClassRepository(httpClientProvider.get());
  }
}

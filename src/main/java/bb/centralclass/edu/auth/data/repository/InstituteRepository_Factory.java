/*
 * Supplies InstituteRepository instances, each built around an HttpClient fetched from
 * httpClientProvider when get() is called.
 */
package bb.centralclass.edu.auth.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class InstituteRepository_Factory implements Factory<InstituteRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public InstituteRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    /**
     * Every call results in a new repository.
     */
    @Override
    public final InstituteRepository get() {
        return new InstituteRepository(httpClientProvider.get());
    }
}

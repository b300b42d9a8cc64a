/*
 * Builds a RolesRepository each time get() runs, handing it the HttpClient drawn from the injected
 * provider.
 */
package bb.centralclass.edu.rbac.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class RolesRepository_Factory implements Factory<RolesRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public RolesRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final RolesRepository get() {
    return new RolesRepository(httpClientProvider.get());
  }
}

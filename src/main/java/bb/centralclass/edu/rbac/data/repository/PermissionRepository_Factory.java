/*
 * Produces a PermissionRepository on every get() call, supplying it with the HttpClient resolved
 * from the provider kept since construction.
 */
package bb.centralclass.edu.rbac.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public PermissionRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final PermissionRepository get() {
    return new PermissionRepository(httpClientProvider.get());
  }
}

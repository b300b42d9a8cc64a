/*
 * Produces a PermissionGroupRepository on each get() call. It passes the HttpClient obtained from
 * the stored provider as the repository's only constructor argument.
 */
package bb.centralclass.edu.rbac.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class PermissionGroupRepository_Factory implements Factory<PermissionGroupRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public PermissionGroupRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final PermissionGroupRepository get() {
    return new PermissionGroupRepository(httpClientProvider.get());
  }
}

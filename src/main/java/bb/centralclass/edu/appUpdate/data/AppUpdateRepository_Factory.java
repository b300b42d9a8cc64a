/*
 * Creates an AppUpdateRepository on every get() call, pulling its HttpClient from a Provider at
 * that moment rather than when the factory is constructed.
 */
package bb.centralclass.edu.appUpdate.data;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class AppUpdateRepository_Factory implements Factory<AppUpdateRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public AppUpdateRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final AppUpdateRepository get() {
        return new AppUpdateRepository(httpClientProvider.get());
    }
}

/*
 * Builds a new AuthRepository on each get(), handing it the HttpClient that httpClientProvider
 * returns at that moment; the factory keeps no other state.
 */
package bb.centralclass.edu.auth.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public AuthRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final AuthRepository get() {
        return new AuthRepository(httpClientProvider.get());
    }
}

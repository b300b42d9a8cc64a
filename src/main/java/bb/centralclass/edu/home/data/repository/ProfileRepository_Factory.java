/*
 * Creates a new ProfileRepository on every get call. It supplies the Ktor HttpClient that the
 * stored provider returns at that moment instead of one fixed at construction.
 */
package bb.centralclass.edu.home.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public ProfileRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final ProfileRepository get() {
        return new ProfileRepository(httpClientProvider.get());
    }
}

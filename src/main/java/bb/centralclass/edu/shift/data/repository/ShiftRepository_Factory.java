/*
 * Supplies a ShiftRepository built around the HttpClient taken from its provider.
 */
package bb.centralclass.edu.shift.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class ShiftRepository_Factory implements Factory<ShiftRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public ShiftRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final ShiftRepository get() {
        // The client is requested at each call rather than in the constructor, and a new
        // repository is returned every time.
        return new ShiftRepository(httpClientProvider.get());
    }
}

/*
 * Produces a fresh WeekendRepository on every get(), passing it the HttpClient that the stored
 * provider returns at call time; the factory holds nothing else.
 */
package bb.centralclass.edu.weekend.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class WeekendRepository_Factory implements Factory<WeekendRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public WeekendRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final WeekendRepository get() {
    return new WeekendRepository(httpClientProvider.get());
  }
}

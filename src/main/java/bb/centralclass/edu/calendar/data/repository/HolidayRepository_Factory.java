/*
 * Creates HolidayRepository instances for Dagger from a Ktor HttpClient provider. The client is
 * fetched in get() on every request, and a new repository is built around it each time.
 */
package bb.centralclass.edu.calendar.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class HolidayRepository_Factory implements Factory<HolidayRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public HolidayRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final HolidayRepository get() {
    return new HolidayRepository(httpClientProvider.get());
  }
}

/*
 * Supplies a TimelineRepository built around the HttpClient taken from its provider.
 */
package bb.centralclass.edu.shift.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public TimelineRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final TimelineRepository get() {
    // The client is fetched on each call, and every call returns a new repository.
    return new TimelineRepository(httpClientProvider.get());
  }
}

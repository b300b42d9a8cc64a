/*
 * Builds a new TimetableRepository on each get(), handing it whatever HttpClient the stored
 * provider returns at that moment; the factory keeps no other state.
 */
package bb.centralclass.edu.timetable.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class TimetableRepository_Factory implements Factory<TimetableRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public TimetableRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final TimetableRepository get() {
    return new TimetableRepository(httpClientProvider.get());
  }
}

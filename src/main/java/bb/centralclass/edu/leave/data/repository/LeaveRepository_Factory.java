/*
 * Builds a LeaveRepository around the Ktor HttpClient held by the stored provider. The client is
 * fetched again on each get() call, and each call returns a new repository.
 */
package bb.centralclass.edu.leave.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class LeaveRepository_Factory implements Factory<LeaveRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public LeaveRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final LeaveRepository get() {
    return new LeaveRepository(httpClientProvider.get());
  }
}

/*
 * Supplies AttendanceRepository instances: each get() asks httpClientProvider for an HttpClient
 * and builds a new repository around it.
 */
package bb.centralclass.edu.attendance.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public AttendanceRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    /**
     * Whether repositories share one client depends on how the provider is scoped.
     */
    @Override
    public final AttendanceRepository get() {
        return new AttendanceRepository(httpClientProvider.get());
    }
}

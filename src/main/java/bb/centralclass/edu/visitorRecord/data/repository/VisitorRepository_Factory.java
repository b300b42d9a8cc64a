/*
 * Makes a new VisitorRepository on each get() call, built around the HttpClient that the stored
 * provider hands back at that moment; no other state is kept.
 */
package bb.centralclass.edu.visitorRecord.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class VisitorRepository_Factory implements Factory<VisitorRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public VisitorRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final VisitorRepository get() {
    return new VisitorRepository(httpClientProvider.get());
  }
}

package bb.centralclass.edu.complain.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

/**
 * Implements Factory so it can be supplied wherever that provider type is expected.
 */
public final class ComplainStateRepository_Factory implements Factory<ComplainStateRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public ComplainStateRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final ComplainStateRepository get() {
        return new ComplainStateRepository(httpClientProvider.get());
    }
}

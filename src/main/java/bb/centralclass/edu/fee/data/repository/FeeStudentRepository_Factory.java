/*
 * Supplies FeeStudentRepository to Dagger from an HttpClient provider, which
 * FeeCollectionViewModel_Factory consumes.
 */
package bb.centralclass.edu.fee.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class FeeStudentRepository_Factory implements Factory<FeeStudentRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public FeeStudentRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final FeeStudentRepository get() {
    // Each call constructs a new repository around the client returned by the provider.
    return new FeeStudentRepository(httpClientProvider.get());
  }
}

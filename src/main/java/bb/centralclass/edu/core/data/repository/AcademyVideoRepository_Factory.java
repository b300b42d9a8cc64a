/*
 * Supplies AcademyVideoRepository to Dagger, holding a Ktor HttpClient provider that is read only
 * when an instance is requested.
 */
package bb.centralclass.edu.core.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class AcademyVideoRepository_Factory implements Factory<AcademyVideoRepository> {
  private final Provider<HttpClient> clientProvider;

  public AcademyVideoRepository_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final AcademyVideoRepository get() {
    // Each call builds a new repository around the client the provider returns at that time.
    return new AcademyVideoRepository(clientProvider.get());
  }
}

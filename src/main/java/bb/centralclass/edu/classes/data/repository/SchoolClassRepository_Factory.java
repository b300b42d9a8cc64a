/*
 * Creates SchoolClassRepository instances for Dagger from a Ktor HttpClient provider. The client
 * is resolved inside get(), so each call fetches it and wraps it in a new repository.
 */
package bb.centralclass.edu.classes.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class SchoolClassRepository_Factory implements Factory<SchoolClassRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public SchoolClassRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final SchoolClassRepository get() {
    return new SchoolClassRepository(httpClientProvider.get());
  }
}

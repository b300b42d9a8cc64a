/*
 * Builds a SubjectRepository for Dagger, asking the HTTP client provider for a value at each get()
 * call rather than when the factory is constructed.
 */
package bb.centralclass.edu.subject.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class SubjectRepository_Factory implements Factory<SubjectRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public SubjectRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }


    @Override
    public final SubjectRepository get() {
        return new SubjectRepository(httpClientProvider.get());
    }
}

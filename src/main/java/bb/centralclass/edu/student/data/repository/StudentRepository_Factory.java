/*
 * Builds a StudentRepository for Dagger, taking the HTTP client from its provider only when get()
 * is called, not when the factory itself is created.
 */
package bb.centralclass.edu.student.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class StudentRepository_Factory implements Factory<StudentRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public StudentRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }


    @Override
    public final StudentRepository get() {
        return new StudentRepository(httpClientProvider.get());
    }
}

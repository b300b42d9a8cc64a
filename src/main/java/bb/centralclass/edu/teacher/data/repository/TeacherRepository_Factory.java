/*
 * Builds a TeacherRepository for Dagger, pulling the HTTP client from its provider only when get()
 * runs, not at factory construction.
 */
package bb.centralclass.edu.teacher.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class TeacherRepository_Factory implements Factory<TeacherRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public TeacherRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }


    @Override
    public final TeacherRepository get() {
        return new TeacherRepository(httpClientProvider.get());
    }
}

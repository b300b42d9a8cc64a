/*
 * Builds SchoolApi on demand: each get() reads the HttpClient provider and wraps the client it
 * returns in a new SchoolApi.
 */
package bb.centralclass.edu.core.data.api;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class SchoolApi_Factory implements Factory<SchoolApi> {
  private final Provider<HttpClient> clientProvider;

  public SchoolApi_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

    @Override
    public final SchoolApi get() {
        // Always throws a NullPointerException; no instance is built here.
        return new SchoolApi(clientProvider.get());
    }
}

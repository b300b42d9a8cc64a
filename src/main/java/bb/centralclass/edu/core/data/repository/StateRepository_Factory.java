/*
 * Supplies StateRepository to Dagger; the HttpClient provider is stored at construction and
 * resolved lazily.
 */
package bb.centralclass.edu.core.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class StateRepository_Factory implements Factory<StateRepository> {
  private final Provider<HttpClient> clientProvider;

  public StateRepository_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final StateRepository get() {
    // Each call constructs a new StateRepository with the client the provider returns.
    return new StateRepository(clientProvider.get());
  }
}

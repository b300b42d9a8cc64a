/*
 * Creates a new FeedbackRepository on each get call. It hands over the Ktor HttpClient that the
 * stored provider yields at that moment, not one captured when the factory was built.
 */
package bb.centralclass.edu.feedback.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public FeedbackRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final FeedbackRepository get() {
        return new FeedbackRepository(httpClientProvider.get());
    }
}

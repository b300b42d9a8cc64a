/*
 * Builds a NoticeRepository each time get() is called, handing it the HttpClient drawn from the
 * injected provider as its only constructor argument.
 */
package bb.centralclass.edu.notice.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class NoticeRepository_Factory implements Factory<NoticeRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public NoticeRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final NoticeRepository get() {
    return new NoticeRepository(httpClientProvider.get());
  }
}

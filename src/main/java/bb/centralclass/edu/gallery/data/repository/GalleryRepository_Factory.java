/*
 * Creates a new GalleryRepository on each get call. It passes in the Ktor HttpClient that the
 * stored provider returns at call time rather than when the factory was constructed.
 */
package bb.centralclass.edu.gallery.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public GalleryRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

    @Override
    public final GalleryRepository get() {
        return new GalleryRepository(httpClientProvider.get());
    }
}

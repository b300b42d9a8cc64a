package bb.centralclass.edu.slider.data.repository;

import dagger.internal.Factory;
import io.ktor.client.HttpClient;
import javax.inject.Provider;

/** Hilt's factory for SlideRepository (the build had none), in the style of the other repositories' factories. */
public final class SlideRepository_Factory implements Factory<SlideRepository> {
  private final Provider<HttpClient> httpClientProvider;

  public SlideRepository_Factory(Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final SlideRepository get() {
    return new SlideRepository(httpClientProvider.get());
  }
}

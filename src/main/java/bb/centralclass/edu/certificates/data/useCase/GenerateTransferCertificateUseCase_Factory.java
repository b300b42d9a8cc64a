/*
 * Creates GenerateTransferCertificateUseCase instances for Dagger. Unlike the other certificate
 * use cases shown, it needs an ImageDownloader as well as the Application.
 */
package bb.centralclass.edu.certificates.data.useCase;

import android.app.Application;
import bb.centralclass.edu.core.utils.ImageDownloader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenerateTransferCertificateUseCase_Factory implements Factory<GenerateTransferCertificateUseCase> {
  private final Provider<Application> applicationProvider;
  private final Provider<ImageDownloader> imageDownloaderProvider;

  public GenerateTransferCertificateUseCase_Factory(Provider<Application> applicationProvider, Provider<ImageDownloader> imageDownloaderProvider) {
    this.applicationProvider = applicationProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  @Override
  public final GenerateTransferCertificateUseCase get() {
    // Passes the Application first and the image downloader second, matching the constructor. Both
    // come from their providers on each call, and a new use case is returned every time.
    return new GenerateTransferCertificateUseCase(applicationProvider.get(), imageDownloaderProvider.get());
  }
}

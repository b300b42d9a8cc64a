/*
 * Creates GenerateCharacterCertificateUseCase instances for Dagger. Each one receives the Android
 * Application taken from the stored provider when get() is called, and a new use case is built per
 * call.
 */
package bb.centralclass.edu.certificates.data.useCase;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenerateCharacterCertificateUseCase_Factory implements Factory<GenerateCharacterCertificateUseCase> {
  private final Provider<Application> applicationProvider;

  public GenerateCharacterCertificateUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final GenerateCharacterCertificateUseCase get() {
    return new GenerateCharacterCertificateUseCase(applicationProvider.get());
  }
}

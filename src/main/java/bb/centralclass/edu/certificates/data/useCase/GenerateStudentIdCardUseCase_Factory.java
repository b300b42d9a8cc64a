/*
 * Creates GenerateStudentIdCardUseCase instances for Dagger. The stored Application provider is
 * resolved on each get() call and passed into a newly built use case.
 */
package bb.centralclass.edu.certificates.data.useCase;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenerateStudentIdCardUseCase_Factory implements Factory<GenerateStudentIdCardUseCase> {
  private final Provider<Application> applicationProvider;

  public GenerateStudentIdCardUseCase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final GenerateStudentIdCardUseCase get() {
    return new GenerateStudentIdCardUseCase(applicationProvider.get());
  }
}

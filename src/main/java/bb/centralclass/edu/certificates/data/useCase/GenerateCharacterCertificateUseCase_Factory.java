package bb.centralclass.edu.certificates.data.useCase;

import di.InstanceSource;

public final class GenerateCharacterCertificateUseCase_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

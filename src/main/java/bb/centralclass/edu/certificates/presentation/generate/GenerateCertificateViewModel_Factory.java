package bb.centralclass.edu.certificates.presentation.generate;

import di.InstanceSource;

public final class GenerateCertificateViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}

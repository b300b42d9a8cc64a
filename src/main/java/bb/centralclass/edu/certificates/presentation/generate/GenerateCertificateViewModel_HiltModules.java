/*
 * Groups two nested classes for the certificate generation view model. All constructors are
 * private, so nothing here is instantiated from outside.
 */
package bb.centralclass.edu.certificates.presentation.generate;

public final class GenerateCertificateViewModel_HiltModules {
  private GenerateCertificateViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

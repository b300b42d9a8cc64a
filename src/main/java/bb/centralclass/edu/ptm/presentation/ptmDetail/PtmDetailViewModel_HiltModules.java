/*
 * Nests BindsModule and KeyModule, whose private constructors prevent instantiation from outside.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail;

public final class PtmDetailViewModel_HiltModules {
  private PtmDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

/*
 * Nests BindsModule and KeyModule, whose private constructors prevent instantiation from outside.
 */
package bb.centralclass.edu.ptm.presentation.ptmList;

public final class PtmListViewModel_HiltModules {
  private PtmListViewModel_HiltModules() {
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

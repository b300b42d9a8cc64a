/*
 * Nests BindsModule and KeyModule, whose private constructors prevent instantiation from outside.
 */
package bb.centralclass.edu.ptm.presentation.addPtm;

public final class AddPtmViewModel_HiltModules {
  private AddPtmViewModel_HiltModules() {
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

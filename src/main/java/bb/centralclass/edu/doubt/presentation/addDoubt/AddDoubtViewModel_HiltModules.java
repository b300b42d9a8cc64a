package bb.centralclass.edu.doubt.presentation.addDoubt;

/**
 * Groups the empty KeyModule and BindsModule holders for AddDoubtViewModel; private constructors
 * block instantiation.
 */
public final class AddDoubtViewModel_HiltModules {
  private AddDoubtViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}

package bb.centralclass.edu.doubt.presentation.doubtList;

/**
 * Holds empty KeyModule and BindsModule classes for DoubtListViewModel; private constructors block
 * instantiation.
 */
public final class DoubtListViewModel_HiltModules {
  private DoubtListViewModel_HiltModules() {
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

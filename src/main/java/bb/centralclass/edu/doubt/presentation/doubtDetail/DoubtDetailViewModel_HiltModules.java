package bb.centralclass.edu.doubt.presentation.doubtDetail;

/**
 * Holds empty KeyModule and BindsModule classes for DoubtDetailViewModel; private constructors
 * prevent instances.
 */
public final class DoubtDetailViewModel_HiltModules {
  private DoubtDetailViewModel_HiltModules() {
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

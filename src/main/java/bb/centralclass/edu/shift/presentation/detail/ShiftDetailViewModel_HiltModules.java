/*
 * Holds empty KeyModule and abstract BindsModule classes with no fields or methods; private
 * constructors keep all three from being created outside.
 */
package bb.centralclass.edu.shift.presentation.detail;

public final class ShiftDetailViewModel_HiltModules {
  private ShiftDetailViewModel_HiltModules() {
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

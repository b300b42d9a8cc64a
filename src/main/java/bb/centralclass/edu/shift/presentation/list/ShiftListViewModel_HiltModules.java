/*
 * Groups memberless KeyModule and BindsModule classes; all three constructors are private, so no
 * outside code can create any of them.
 */
package bb.centralclass.edu.shift.presentation.list;

public final class ShiftListViewModel_HiltModules {
  private ShiftListViewModel_HiltModules() {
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

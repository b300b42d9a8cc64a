/*
 * Nests BindsModule and KeyModule. All three constructors are private, so none of these classes
 * can be instantiated from outside.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice;

public final class AddNoticeViewModel_HiltModules {
  private AddNoticeViewModel_HiltModules() {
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

/*
 * Nests BindsModule and KeyModule. All constructors are private, so none of these classes can be
 * instantiated from outside.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup;

public final class AddPermissionGroupViewModel_HiltModules {
  private AddPermissionGroupViewModel_HiltModules() {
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

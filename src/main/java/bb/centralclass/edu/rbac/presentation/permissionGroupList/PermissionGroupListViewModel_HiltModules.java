/*
 * Empty holder with nested BindsModule and KeyModule, none of them having members; private
 * constructors block creating any of the three from outside.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList;

public final class PermissionGroupListViewModel_HiltModules {
  private PermissionGroupListViewModel_HiltModules() {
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

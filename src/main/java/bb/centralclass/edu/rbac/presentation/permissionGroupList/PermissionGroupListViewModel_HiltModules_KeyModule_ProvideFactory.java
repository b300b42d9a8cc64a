package bb.centralclass.edu.rbac.presentation.permissionGroupList;

import dagger.internal.Factory;

public final class PermissionGroupListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal PermissionGroupListViewModel's fully qualified name; update it if that class moves
    // or is renamed.
    return "bb.centralclass.edu.rbac.presentation.permissionGroupList.PermissionGroupListViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The JVM runs this once, on first access to InstanceHolder.
      new PermissionGroupListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

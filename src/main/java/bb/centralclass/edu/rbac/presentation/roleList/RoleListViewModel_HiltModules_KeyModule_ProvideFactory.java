package bb.centralclass.edu.rbac.presentation.roleList;

import dagger.internal.Factory;

public final class RoleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal RoleListViewModel's fully qualified name; update it if that class moves
    // or is renamed.
    return "bb.centralclass.edu.rbac.presentation.roleList.RoleListViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The JVM runs this once, on first access to InstanceHolder.
      new RoleListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

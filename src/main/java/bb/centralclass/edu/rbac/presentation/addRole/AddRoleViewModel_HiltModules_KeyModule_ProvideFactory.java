package bb.centralclass.edu.rbac.presentation.addRole;

import dagger.internal.Factory;

public final class AddRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must equal AddRoleViewModel's fully qualified name; update it if that class moves
    // or is renamed.
    return "bb.centralclass.edu.rbac.presentation.addRole.AddRoleViewModel";
  }

  public static final class InstanceHolder {
    static {
      // The JVM runs this once, on first access to InstanceHolder.
      new AddRoleViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies a constant string key equal to AddPermissionGroupViewModel's fully qualified class
 * name.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup;

import dagger.internal.Factory;

public final class AddPermissionGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must match the view model's package and class name exactly; renaming either leaves the key
    // naming a class that is not there.
    return "bb.centralclass.edu.rbac.presentation.addPermissionGroup.AddPermissionGroupViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddPermissionGroupViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

package bb.centralclass.edu.rbac.presentation.addPermissionGroup;

import u9.Provider;

/**
 * Factory for AddPermissionGroupViewModel; its only member is get().
 */
public final class AddPermissionGroupViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

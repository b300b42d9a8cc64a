package bb.centralclass.edu.rbac.data.repository;

import u9.Provider;

/**
 * Factory for PermissionRepository; its only member is get().
 */
public final class PermissionRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.rbac.data.repository;

import u9.Provider;

/**
 * Factory for PermissionGroupRepository; its only member is get().
 */
public final class PermissionGroupRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

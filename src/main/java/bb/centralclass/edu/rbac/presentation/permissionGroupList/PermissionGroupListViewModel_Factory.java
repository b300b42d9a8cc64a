/*
 * Builds a PermissionGroupListViewModel from the permission group repository supplied by its
 * single provider.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList;

import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionGroupListViewModel_Factory implements Factory<PermissionGroupListViewModel> {
  private final Provider<PermissionGroupRepository> permissionGroupRepositoryProvider;

  public PermissionGroupListViewModel_Factory(Provider<PermissionGroupRepository> permissionGroupRepositoryProvider) {
    this.permissionGroupRepositoryProvider = permissionGroupRepositoryProvider;
  }

  @Override
  public final PermissionGroupListViewModel get() {
    // Each get() creates a new view model and asks the provider for the repository at that moment.
    return new PermissionGroupListViewModel(permissionGroupRepositoryProvider.get());
  }
}

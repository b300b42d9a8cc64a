/*
 * Builds an AddRoleViewModel on demand from three injected providers: the roles repository, the
 * permission group repository and the toast service.
 */
package bb.centralclass.edu.rbac.presentation.addRole;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository;
import bb.centralclass.edu.rbac.data.repository.RolesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddRoleViewModel_Factory implements Factory<AddRoleViewModel> {
  private final Provider<RolesRepository> rolesRepositoryProvider;
  private final Provider<PermissionGroupRepository> permissionGroupRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  /**
   * Only the providers are stored; no dependency is fetched until get() runs.
   */
  public AddRoleViewModel_Factory(Provider<RolesRepository> rolesRepositoryProvider, Provider<PermissionGroupRepository> permissionGroupRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.rolesRepositoryProvider = rolesRepositoryProvider;
    this.permissionGroupRepositoryProvider = permissionGroupRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddRoleViewModel get() {
    // Arguments are passed by position in the constructor's order, and every call builds a new
    // view model, fetching each dependency again from its provider.
    return new AddRoleViewModel(rolesRepositoryProvider.get(), permissionGroupRepositoryProvider.get(), toastServiceProvider.get());
  }
}

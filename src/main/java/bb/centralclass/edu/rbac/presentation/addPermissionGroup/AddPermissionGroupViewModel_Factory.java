/*
 * Assembles AddPermissionGroupViewModel instances from a permission repository, a permission-group
 * repository and a toast service. Each is held as a provider and resolved only when get() is
 * called.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository;
import bb.centralclass.edu.rbac.data.repository.PermissionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPermissionGroupViewModel_Factory implements Factory<AddPermissionGroupViewModel> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;
  private final Provider<PermissionGroupRepository> permissionGroupRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  /**
   * Only stores the three providers. Dependencies are not touched until a view model is requested.
   */
  public AddPermissionGroupViewModel_Factory(Provider<PermissionRepository> permissionRepositoryProvider, Provider<PermissionGroupRepository> permissionGroupRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.permissionGroupRepositoryProvider = permissionGroupRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddPermissionGroupViewModel get() {
    // Providers are read in constructor order: permissions, then permission groups, then the toast
    // service. Any change to the view model's parameters must be reflected in this call, the
    // fields and the constructor together. A fresh view model is returned each time.
    return new AddPermissionGroupViewModel(permissionRepositoryProvider.get(), permissionGroupRepositoryProvider.get(), toastServiceProvider.get());
  }
}

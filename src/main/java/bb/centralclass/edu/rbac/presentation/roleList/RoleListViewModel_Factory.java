/*
 * Builds a RoleListViewModel, fetching the roles repository from its provider at each get().
 */
package bb.centralclass.edu.rbac.presentation.roleList;

import bb.centralclass.edu.rbac.data.repository.RolesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoleListViewModel_Factory implements Factory<RoleListViewModel> {
  private final Provider<RolesRepository> rolesRepositoryProvider;

  public RoleListViewModel_Factory(Provider<RolesRepository> rolesRepositoryProvider) {
    this.rolesRepositoryProvider = rolesRepositoryProvider;
  }

  @Override
  public final RoleListViewModel get() {
    // A new view model is created on every call.
    return new RoleListViewModel(rolesRepositoryProvider.get());
  }
}

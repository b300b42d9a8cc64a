/*
 * Groups empty BindsModule and KeyModule classes under one holder; every constructor here is
 * private, so outside code never instantiates them.
 */
package bb.centralclass.edu.rbac.presentation.roleList;

public final class RoleListViewModel_HiltModules {
  private RoleListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

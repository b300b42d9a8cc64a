/*
 * Holds two empty nested classes, BindsModule and KeyModule; every constructor is private, so none
 * can be created outside these classes.
 */
package bb.centralclass.edu.rbac.presentation.addRole;

public final class AddRoleViewModel_HiltModules {
  private AddRoleViewModel_HiltModules() {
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

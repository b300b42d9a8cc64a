package bb.centralclass.edu.teacher.presentation.add;

import inject.Provider;

/**
 * Provider of a fixed string; each get() returns the same literal.
 */
public final class AddTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  public static final class InstanceHolder {
    static {
      new AddTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }

  // The view model's class name, used as its map key.
  @Override
  public final Object get() {
    // Spelled out by hand, so moving or renaming the view model leaves this key stale.
    return "bb.centralclass.edu.teacher.presentation.add.AddTeacherViewModel";
  }
}

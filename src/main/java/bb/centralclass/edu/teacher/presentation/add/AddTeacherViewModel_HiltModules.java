/*
 * Holds two empty nested module classes; every constructor is private, so none can be created
 * outside this class.
 */
package bb.centralclass.edu.teacher.presentation.add;

public final class AddTeacherViewModel_HiltModules {
  private AddTeacherViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

/*
 * Holds two empty nested module classes; all constructors are private, so none can be created
 * elsewhere.
 */
package bb.centralclass.edu.teacher.presentation.list;

public final class TeacherListViewModel_HiltModules {
  private TeacherListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

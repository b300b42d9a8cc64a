/*
 * Empty holder of two nested module classes; their private constructors block instantiation
 * outside this class.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection;

public final class TeacherSelectionViewModel_HiltModules {
  private TeacherSelectionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

/*
 * Empty holder of two nested module classes; private constructors block instantiation outside this
 * class.
 */
package bb.centralclass.edu.teacher.presentation.detail;

public final class TeacherDetailViewModel_HiltModules {
  private TeacherDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

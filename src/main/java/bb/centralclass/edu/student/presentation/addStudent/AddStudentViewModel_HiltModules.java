/*
 * Empty holder of two nested module classes; private constructors block instantiation outside this
 * class.
 */
package bb.centralclass.edu.student.presentation.addStudent;

public final class AddStudentViewModel_HiltModules {
  private AddStudentViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

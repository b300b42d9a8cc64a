/*
 * Holds two empty nested module classes; every constructor is private, so none can be created
 * outside this class.
 */
package bb.centralclass.edu.student.presentation.detail;

public final class StudentDetailViewModel_HiltModules {
  private StudentDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

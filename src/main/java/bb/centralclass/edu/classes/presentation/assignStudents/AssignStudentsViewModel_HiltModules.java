/*
 * Holds two nested classes for the assign-students view model. Private constructors keep them from
 * being instantiated externally.
 */
package bb.centralclass.edu.classes.presentation.assignStudents;

public final class AssignStudentsViewModel_HiltModules {
  private AssignStudentsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}

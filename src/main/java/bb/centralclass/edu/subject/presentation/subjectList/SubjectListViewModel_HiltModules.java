/*
 * Empty holder of two nested module classes; private constructors block instantiation outside this
 * class.
 */
package bb.centralclass.edu.subject.presentation.subjectList;

public final class SubjectListViewModel_HiltModules {
  private SubjectListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

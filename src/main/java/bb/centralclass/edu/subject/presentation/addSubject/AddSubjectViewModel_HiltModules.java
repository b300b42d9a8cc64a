/*
 * Holds two empty nested module classes; all constructors are private, so none can be created
 * elsewhere.
 */
package bb.centralclass.edu.subject.presentation.addSubject;

public final class AddSubjectViewModel_HiltModules {
  private AddSubjectViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}

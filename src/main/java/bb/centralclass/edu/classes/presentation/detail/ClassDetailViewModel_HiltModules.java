/*
 * Groups two nested classes for the class detail view model. Every constructor is private, so none
 * is instantiated from outside.
 */
package bb.centralclass.edu.classes.presentation.detail;

public final class ClassDetailViewModel_HiltModules {
  private ClassDetailViewModel_HiltModules() {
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

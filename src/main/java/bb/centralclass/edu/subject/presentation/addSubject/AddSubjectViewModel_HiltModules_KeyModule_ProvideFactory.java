/*
 * Supplies the add-subject view model's string key as a Dagger Factory; get() uses no state and
 * returns one fixed literal on every call.
 */
package bb.centralclass.edu.subject.presentation.addSubject;

import dagger.internal.Factory;

public final class AddSubjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first loaded.
      new AddSubjectViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }

  // The view model's class name, used as its map key.
  @Override
  public final String get() {
    return "bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel";
  }
}

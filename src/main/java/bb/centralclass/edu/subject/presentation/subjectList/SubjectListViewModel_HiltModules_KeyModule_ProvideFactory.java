/*
 * Supplies the subject-list view model's string key as a Dagger Factory; get() keeps no state and
 * returns the same literal each time it is called.
 */
package bb.centralclass.edu.subject.presentation.subjectList;

import dagger.internal.Factory;

public final class SubjectListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  public static final class InstanceHolder {
    static {
      new SubjectListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }

  // The view model's class name, used as its map key.
  @Override
  public final String get() {
    return "bb.centralclass.edu.subject.presentation.subjectList.SubjectListViewModel";
  }
}

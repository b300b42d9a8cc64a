/*
 * Supplies a constant string key equal to PtmListViewModel's fully qualified class name.
 */
package bb.centralclass.edu.ptm.presentation.ptmList;

import dagger.internal.Factory;

public final class PtmListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must follow the view model's package and class name; a rename breaks the match.
    return "bb.centralclass.edu.ptm.presentation.ptmList.PtmListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new PtmListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies a constant string key equal to AddPtmViewModel's fully qualified class name.
 */
package bb.centralclass.edu.ptm.presentation.addPtm;

import dagger.internal.Factory;

public final class AddPtmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must follow the view model's package and class name; a rename breaks the match.
    return "bb.centralclass.edu.ptm.presentation.addPtm.AddPtmViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddPtmViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies a constant string key equal to PtmDetailViewModel's fully qualified class name.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail;

import dagger.internal.Factory;

public final class PtmDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must follow the view model's package and class name; a rename breaks the match.
    return "bb.centralclass.edu.ptm.presentation.ptmDetail.PtmDetailViewModel";
  }

  public static final class InstanceHolder {
    static {
      new PtmDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

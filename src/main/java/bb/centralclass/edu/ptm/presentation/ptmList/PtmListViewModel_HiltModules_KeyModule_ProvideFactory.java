package bb.centralclass.edu.ptm.presentation.ptmList;

import u9.Provider;

public final class PtmListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    // Must equal PtmListViewModel's fully qualified name; update it on a move or rename.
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

package bb.centralclass.edu.ptm.presentation.ptmDetail;

import u9.Provider;

public final class PtmDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    // Must equal PtmDetailViewModel's fully qualified name; update it on a move or rename.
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

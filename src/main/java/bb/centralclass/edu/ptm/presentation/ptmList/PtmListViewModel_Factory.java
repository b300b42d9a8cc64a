package bb.centralclass.edu.ptm.presentation.ptmList;

import u9.Provider;

/**
 * Factory for PtmListViewModel; its only member is get().
 */
public final class PtmListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

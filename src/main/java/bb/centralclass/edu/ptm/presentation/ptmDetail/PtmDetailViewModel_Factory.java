package bb.centralclass.edu.ptm.presentation.ptmDetail;

import u9.Provider;

/**
 * Factory for PtmDetailViewModel; its only member is get().
 */
public final class PtmDetailViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

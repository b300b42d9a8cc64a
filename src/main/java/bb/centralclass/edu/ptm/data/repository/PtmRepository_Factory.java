package bb.centralclass.edu.ptm.data.repository;

import u9.Provider;

/**
 * Factory for PtmRepository; its only member is get().
 */
public final class PtmRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

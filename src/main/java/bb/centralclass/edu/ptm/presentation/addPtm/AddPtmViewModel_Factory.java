package bb.centralclass.edu.ptm.presentation.addPtm;

import u9.Provider;

/**
 * Factory for AddPtmViewModel; its only member is get().
 */
public final class AddPtmViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

package bb.centralclass.edu.notice.presentation.components.addNotice;

import u9.Provider;

/**
 * Factory for AddNoticeViewModel; its only member is get().
 */
public final class AddNoticeViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

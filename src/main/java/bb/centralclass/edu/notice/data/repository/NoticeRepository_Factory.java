package bb.centralclass.edu.notice.data.repository;

import u9.Provider;

/**
 * Factory for NoticeRepository; its only member is get().
 */
public final class NoticeRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

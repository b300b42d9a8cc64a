package bb.centralclass.edu.notice.presentation.components.noticeList;

import u9.Provider;

/**
 * Factory for NoticeListViewModel; its only member is get().
 */
public final class NoticeListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}

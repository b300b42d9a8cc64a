/*
 * Creates NoticeListViewModel instances on demand, taking a NoticeRepository and a LocalStorage
 * from the two providers stored at construction.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.notice.data.repository.NoticeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoticeListViewModel_Factory implements Factory<NoticeListViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public NoticeListViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider, Provider<LocalStorage> localStorageProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public final NoticeListViewModel get() {
    // Both providers are queried on every call, in constructor-parameter order. Whether repeated
    // calls share one repository or storage depends on how those providers are bound, not on this
    // factory.
    return new NoticeListViewModel(noticeRepositoryProvider.get(), localStorageProvider.get());
  }
}

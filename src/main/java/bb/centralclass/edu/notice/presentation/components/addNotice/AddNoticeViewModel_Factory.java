/*
 * Supplies AddNoticeViewModel instances through Dagger's Factory interface. It keeps one provider
 * for each constructor argument and resolves them only when get() runs.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.notice.data.repository.NoticeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddNoticeViewModel_Factory implements Factory<AddNoticeViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddNoticeViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddNoticeViewModel get() {
    // The repository is fetched first and the toast service second, matching the view model's
    // constructor parameters. Each call constructs a new view model.
    return new AddNoticeViewModel(noticeRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Creates VisitorRecordDetailViewModel objects for Dagger from a VisitorRepository provider and a
 * ToastService provider. The constructor keeps both in final fields, and get() resolves each one
 * afresh on every call, passing the repository first and the toast service second.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitorRecordDetailViewModel_Factory implements Factory<VisitorRecordDetailViewModel> {
  private final Provider<VisitorRepository> visitorRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public VisitorRecordDetailViewModel_Factory(Provider<VisitorRepository> visitorRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final VisitorRecordDetailViewModel get() {
    return new VisitorRecordDetailViewModel(visitorRepositoryProvider.get(), toastServiceProvider.get());
  }
}

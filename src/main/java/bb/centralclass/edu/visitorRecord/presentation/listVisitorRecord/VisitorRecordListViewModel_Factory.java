/*
 * Supplies VisitorRecordListViewModel objects to Dagger from one VisitorRepository provider, which
 * is stored at construction and queried again each time get() is called.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord;

import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitorRecordListViewModel_Factory implements Factory<VisitorRecordListViewModel> {
  private final Provider<VisitorRepository> repositoryProvider;

  public VisitorRecordListViewModel_Factory(Provider<VisitorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final VisitorRecordListViewModel get() {
    // Each call returns a distinct view model built from the repository the provider yields at
    // that moment.
    return new VisitorRecordListViewModel(repositoryProvider.get());
  }
}

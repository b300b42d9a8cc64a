/*
 * Supplies DoubtListViewModel to Dagger, using the doubt repository as its only dependency.
 */
package bb.centralclass.edu.doubt.presentation.doubtList;

import bb.centralclass.edu.doubt.data.repository.DoubtRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubtListViewModel_Factory implements Factory<DoubtListViewModel> {
  private final Provider<DoubtRepository> doubtRepositoryProvider;

  public DoubtListViewModel_Factory(Provider<DoubtRepository> doubtRepositoryProvider) {
    this.doubtRepositoryProvider = doubtRepositoryProvider;
  }

  @Override
  public final DoubtListViewModel get() {
    // Reads the repository provider and constructs a new view model on each call.
    return new DoubtListViewModel(doubtRepositoryProvider.get());
  }
}

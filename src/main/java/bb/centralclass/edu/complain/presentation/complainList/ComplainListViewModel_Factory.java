/*
 * Constructs ComplainListViewModel on demand from a single complain state repository provider,
 * which is stored at construction and read only inside get().
 */
package bb.centralclass.edu.complain.presentation.complainList;

import bb.centralclass.edu.complain.data.repository.ComplainStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory so it can be supplied wherever that provider type is expected.
 */
public final class ComplainListViewModel_Factory implements Factory<ComplainListViewModel> {
  private final Provider<ComplainStateRepository> complainStateRepositoryProvider;

  public ComplainListViewModel_Factory(Provider<ComplainStateRepository> complainStateRepositoryProvider) {
    this.complainStateRepositoryProvider = complainStateRepositoryProvider;
  }

    /**
     * Each call returns a new view model built from the provider's current value.
     */
    @Override
    public final ComplainListViewModel get() {
        return new ComplainListViewModel(complainStateRepositoryProvider.get());
    }
}

/*
 * Constructs ComplainDetailViewModel on demand from a complain repository provider and a toast
 * service provider. The providers are stored at construction and read only inside get().
 */
package bb.centralclass.edu.complain.presentation.complainDetail;

import bb.centralclass.edu.complain.data.repository.ComplainStateRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory so it can be supplied wherever that provider type is expected.
 */
public final class ComplainDetailViewModel_Factory implements Factory<ComplainDetailViewModel> {
  private final Provider<ComplainStateRepository> complainRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public ComplainDetailViewModel_Factory(Provider<ComplainStateRepository> complainRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.complainRepositoryProvider = complainRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    /**
     * Each call reads both providers afresh and returns a new view model; swapping the argument
     * order would not compile, since the types differ.
     */
    @Override
    public final ComplainDetailViewModel get() {
        return new ComplainDetailViewModel(complainRepositoryProvider.get(), toastServiceProvider.get());
    }
}

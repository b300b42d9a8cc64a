/*
 * Builds PtmListViewModel instances from one PtmRepository provider, resolving it on each get()
 * call.
 */
package bb.centralclass.edu.ptm.presentation.ptmList;

import bb.centralclass.edu.ptm.data.repository.PtmRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PtmListViewModel_Factory implements Factory<PtmListViewModel> {
  private final Provider<PtmRepository> repositoryProvider;

  public PtmListViewModel_Factory(Provider<PtmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PtmListViewModel get() {
    // A new view model is made on every call. Sharing of the repository depends on the provider's
    // binding.
    return new PtmListViewModel(repositoryProvider.get());
  }
}

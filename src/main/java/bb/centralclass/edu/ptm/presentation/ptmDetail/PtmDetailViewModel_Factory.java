/*
 * Creates PtmDetailViewModel instances from a PtmRepository and a ToastService. Both are held as
 * providers and resolved only inside get().
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.ptm.data.repository.PtmRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PtmDetailViewModel_Factory implements Factory<PtmDetailViewModel> {
  private final Provider<PtmRepository> ptmRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public PtmDetailViewModel_Factory(Provider<PtmRepository> ptmRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.ptmRepositoryProvider = ptmRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final PtmDetailViewModel get() {
    // The repository comes first and the toast service second, matching the constructor's
    // parameter order. Each call builds a separate view model.
    return new PtmDetailViewModel(ptmRepositoryProvider.get(), toastServiceProvider.get());
  }
}

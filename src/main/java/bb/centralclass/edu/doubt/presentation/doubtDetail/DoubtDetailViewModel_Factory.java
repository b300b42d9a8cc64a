/*
 * Supplies DoubtDetailViewModel to Dagger from two providers, the doubt repository and the toast
 * service, both read only when get() runs.
 */
package bb.centralclass.edu.doubt.presentation.doubtDetail;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.doubt.data.repository.DoubtRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubtDetailViewModel_Factory implements Factory<DoubtDetailViewModel> {
  private final Provider<DoubtRepository> doubtRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public DoubtDetailViewModel_Factory(Provider<DoubtRepository> doubtRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.doubtRepositoryProvider = doubtRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final DoubtDetailViewModel get() {
    // The repository comes first and the toast service second, matching the constructor; each call
    // builds a new view model.
    return new DoubtDetailViewModel(doubtRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Builds a SlideListViewModel on each get() call, taking a SlideRepository and a ToastService from
 * their providers at that moment.
 */
package bb.centralclass.edu.slider.presentation.sliderList;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.slider.data.repository.SlideRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SlideListViewModel_Factory implements Factory<SlideListViewModel> {
  private final Provider<SlideRepository> slideRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public SlideListViewModel_Factory(Provider<SlideRepository> slideRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.slideRepositoryProvider = slideRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final SlideListViewModel get() {
    // Each call creates a new view model; whether the repository and toast service are shared
    // depends on how their providers are scoped.
    return new SlideListViewModel(slideRepositoryProvider.get(), toastServiceProvider.get());
  }
}

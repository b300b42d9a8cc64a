/*
 * Builds an AddSlideViewModel from a slide repository provider and a toast service provider.
 */
package bb.centralclass.edu.slider.presentation.addSlider;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.slider.data.repository.SlideRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddSlideViewModel_Factory implements Factory<AddSlideViewModel> {
  private final Provider<SlideRepository> slideRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddSlideViewModel_Factory(Provider<SlideRepository> slideRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.slideRepositoryProvider = slideRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddSlideViewModel get() {
    // Both dependencies are fetched when get() runs and passed in constructor order; each call
    // returns a new view model.
    return new AddSlideViewModel(slideRepositoryProvider.get(), toastServiceProvider.get());
  }
}

/*
 * Assembles an AlbumDetailViewModel from three dependencies: a GalleryRepository, a ToastService
 * and a LocalStorage. Each is held as a Provider set once in the constructor. get reads all three
 * providers on every call and wraps the results in a new view model.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.gallery.data.repository.GalleryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumDetailViewModel_Factory implements Factory<AlbumDetailViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public AlbumDetailViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

    @Override
    public final AlbumDetailViewModel get() {
        // The providers are read in the constructor's parameter order: repository, toast service,
        // then local storage.
        return new AlbumDetailViewModel(galleryRepositoryProvider.get(), toastServiceProvider.get(), localStorageProvider.get());
    }
}

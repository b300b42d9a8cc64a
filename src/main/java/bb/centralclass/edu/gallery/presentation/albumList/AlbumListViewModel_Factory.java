/*
 * Builds an AlbumListViewModel from a GalleryRepository and a ToastService, both obtained through
 * Provider fields set in the constructor. Each get call reads both providers and constructs a new
 * view model.
 */
package bb.centralclass.edu.gallery.presentation.albumList;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.gallery.data.repository.GalleryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumListViewModel_Factory implements Factory<AlbumListViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AlbumListViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    @Override
    public final AlbumListViewModel get() {
        // The repository goes first and the toast service second, matching the view model
        // constructor.
        return new AlbumListViewModel(galleryRepositoryProvider.get(), toastServiceProvider.get());
    }
}

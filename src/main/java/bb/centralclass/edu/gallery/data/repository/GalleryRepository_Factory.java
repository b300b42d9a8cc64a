package bb.centralclass.edu.gallery.data.repository;

import u9.a_2;

/**
 * Binding for GalleryRepository, reached through get(); it holds no state.
 */
public final class GalleryRepository_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

package bb.centralclass.edu.gallery.presentation.albumDetail;

import u9.a_2;

/**
 * Binding for AlbumDetailViewModel, reached through get(); it holds no state.
 */
public final class AlbumDetailViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

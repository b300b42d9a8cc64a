package bb.centralclass.edu.gallery.presentation.albumList;

import u9.a_2;

/**
 * Binding for AlbumListViewModel, reached through get(); it holds no state.
 */
public final class AlbumListViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

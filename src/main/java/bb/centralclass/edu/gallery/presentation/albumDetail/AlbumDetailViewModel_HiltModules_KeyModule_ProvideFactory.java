/*
 * Yields the fully qualified class name of AlbumDetailViewModel as a fixed String key. get has no
 * inputs or fields, so every call returns the identical literal.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail;

import dagger.internal.Factory;

public final class AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        static {
            new AlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final String get() {
        return "bb.centralclass.edu.gallery.presentation.albumDetail.AlbumDetailViewModel";
    }
}

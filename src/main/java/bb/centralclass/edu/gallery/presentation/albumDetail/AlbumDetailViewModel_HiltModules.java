/*
 * Wraps two nested classes, BindsModule and KeyModule. Private constructors on all three classes
 * stop them from being instantiated outside this file.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail;

public final class AlbumDetailViewModel_HiltModules {
    private AlbumDetailViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }
}

/*
 * Contains an abstract BindsModule and a final KeyModule. Private constructors throughout prevent
 * any of the three classes from being instantiated externally.
 */
package bb.centralclass.edu.gallery.presentation.albumList;

public final class AlbumListViewModel_HiltModules {
    private AlbumListViewModel_HiltModules() {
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

/*
 * Groups an abstract BindsModule and a final KeyModule. Every constructor is private, so none can
 * be instantiated from outside.
 */
package bb.centralclass.edu.home.presentation.homeRoot;

public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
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

/*
 * Holds an abstract BindsModule and a final KeyModule. Private constructors on all three classes
 * prevent instantiation from elsewhere.
 */
package bb.centralclass.edu.home.presentation.mainActivity;

public final class MainActivityViewModel_HiltModules {
    private MainActivityViewModel_HiltModules() {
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

/*
 * Holds two empty nested module types; private constructors keep all three classes from being
 * created elsewhere.
 */
package bb.centralclass.edu.complain.presentation.complainList;

public final class ComplainListViewModel_HiltModules {
    private ComplainListViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }
}

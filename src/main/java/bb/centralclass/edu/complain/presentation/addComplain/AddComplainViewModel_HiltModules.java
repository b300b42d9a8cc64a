/*
 * Holds two empty nested module types; private constructors keep all three classes from being
 * created elsewhere.
 */
package bb.centralclass.edu.complain.presentation.addComplain;

public final class AddComplainViewModel_HiltModules {
    private AddComplainViewModel_HiltModules() {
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

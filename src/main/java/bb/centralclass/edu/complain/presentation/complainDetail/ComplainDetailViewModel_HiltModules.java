/*
 * Holds two empty nested module types; private constructors keep all three classes from being
 * created from other classes.
 */
package bb.centralclass.edu.complain.presentation.complainDetail;

public final class ComplainDetailViewModel_HiltModules {
    private ComplainDetailViewModel_HiltModules() {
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

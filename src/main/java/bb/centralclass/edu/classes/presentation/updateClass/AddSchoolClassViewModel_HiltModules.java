/*
 * Holds two empty nested module types; private constructors keep all three classes from being
 * created elsewhere.
 */
package bb.centralclass.edu.classes.presentation.updateClass;

public final class AddSchoolClassViewModel_HiltModules {
    private AddSchoolClassViewModel_HiltModules() {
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

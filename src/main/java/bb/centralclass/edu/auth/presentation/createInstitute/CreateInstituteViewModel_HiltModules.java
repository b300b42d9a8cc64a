/*
 * Wraps the empty KeyModule and BindsModule for CreateInstituteViewModel; private constructors
 * prevent instantiating any of the three classes from outside the outer class.
 */
package bb.centralclass.edu.auth.presentation.createInstitute;

public final class CreateInstituteViewModel_HiltModules {
    private CreateInstituteViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }
}

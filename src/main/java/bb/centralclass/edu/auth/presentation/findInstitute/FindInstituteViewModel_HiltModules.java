/*
 * Holds the empty KeyModule and BindsModule for FindInstituteViewModel; all three classes have
 * private constructors.
 */
package bb.centralclass.edu.auth.presentation.findInstitute;

public final class FindInstituteViewModel_HiltModules {
    private FindInstituteViewModel_HiltModules() {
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

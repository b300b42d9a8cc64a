/*
 * Nests an abstract BindsModule and a final KeyModule. Private constructors block instantiation of
 * the outer and both nested classes.
 */
package bb.centralclass.edu.home.presentation.frontOffice;

public final class FrontOfficeViewModel_HiltModules {
    private FrontOfficeViewModel_HiltModules() {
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

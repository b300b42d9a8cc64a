/*
 * Groups an abstract BindsModule and a final KeyModule. Private constructors keep all three
 * classes from being instantiated from outside.
 */
package bb.centralclass.edu.fee.presentation.feeList;

public final class FeeListViewModel_HiltModules {
    private FeeListViewModel_HiltModules() {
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

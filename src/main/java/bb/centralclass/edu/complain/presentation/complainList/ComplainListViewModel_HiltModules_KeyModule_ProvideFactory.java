/*
 * Returns a fixed string key from get(); the result never changes between calls and needs no
 * inputs.
 */
package bb.centralclass.edu.complain.presentation.complainList;

import dagger.internal.Factory;

public final class ComplainListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        // Fully qualified name of the view model, used as its key.
        return "bb.centralclass.edu.complain.presentation.complainList.ComplainListViewModel";
    }

    /**
     * Its static block runs once, on first initialization, and the private constructor blocks
     * instances.
     */
    public static final class InstanceHolder {
        static {
            new ComplainListViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}

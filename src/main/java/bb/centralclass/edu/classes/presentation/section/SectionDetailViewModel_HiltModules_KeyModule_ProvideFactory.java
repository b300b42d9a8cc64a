/*
 * Returns a fixed string key from get(); the result never changes between calls and needs no
 * inputs.
 */
package bb.centralclass.edu.classes.presentation.section;

import dagger.internal.Factory;

public final class SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        // Fully qualified name of the view model, used as its key.
        return "bb.centralclass.edu.classes.presentation.section.SectionDetailViewModel";
    }

    /**
     * Its static block runs once, on first initialization, and the private constructor blocks
     * instances.
     */
    public static final class InstanceHolder {
        static {
            new SectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}

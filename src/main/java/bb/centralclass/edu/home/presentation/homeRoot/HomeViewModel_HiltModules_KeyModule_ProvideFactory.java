/*
 * Returns the fully qualified name of HomeViewModel as a constant String key. get reads no fields,
 * so every call returns the same literal.
 */
package bb.centralclass.edu.home.presentation.homeRoot;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        static {
            new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final String get() {
        return "bb.centralclass.edu.home.presentation.homeRoot.HomeViewModel";
    }
}

/*
 * Creates a HomeStateRepository, which has no dependencies. get invokes the no-argument
 * constructor, so each call returns a separate object.
 */
package bb.centralclass.edu.home.presentation.homeRoot;

import dagger.internal.Factory;

public final class HomeStateRepository_Factory implements Factory<HomeStateRepository> {

    public static final class InstanceHolder {
        static {
            new HomeStateRepository_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final HomeStateRepository get() {
        return new HomeStateRepository();
    }
}

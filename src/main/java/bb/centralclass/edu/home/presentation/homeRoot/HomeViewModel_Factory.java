package bb.centralclass.edu.home.presentation.homeRoot;

import u9.a_2;

/**
 * Binding for HomeViewModel, reached through get(); it holds no state.
 */
public final class HomeViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

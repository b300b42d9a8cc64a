package bb.centralclass.edu.home.presentation.mainActivity;

import u9.a_2;

/**
 * Binding for MainActivityViewModel, reached through get(); it holds no state.
 */
public final class MainActivityViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

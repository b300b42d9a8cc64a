package bb.centralclass.edu.home.data.usecase;

import u9.a_2;

/**
 * Binding for LoadUserDataUseCaseImpl, reached through get(); it holds no state.
 */
public final class LoadUserDataUseCaseImpl_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

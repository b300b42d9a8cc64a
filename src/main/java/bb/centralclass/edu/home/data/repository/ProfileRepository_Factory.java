package bb.centralclass.edu.home.data.repository;

import u9.a_2;

/**
 * Binding for ProfileRepository, reached through get(); it holds no state.
 */
public final class ProfileRepository_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

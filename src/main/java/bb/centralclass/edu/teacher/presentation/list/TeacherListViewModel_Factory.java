package bb.centralclass.edu.teacher.presentation.list;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class TeacherListViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

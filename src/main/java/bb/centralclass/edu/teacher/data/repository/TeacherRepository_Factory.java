package bb.centralclass.edu.teacher.data.repository;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class TeacherRepository_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

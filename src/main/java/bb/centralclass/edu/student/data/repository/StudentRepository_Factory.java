package bb.centralclass.edu.student.data.repository;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class StudentRepository_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

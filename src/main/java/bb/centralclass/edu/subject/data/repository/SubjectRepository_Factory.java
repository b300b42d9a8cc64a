package bb.centralclass.edu.subject.data.repository;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class SubjectRepository_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

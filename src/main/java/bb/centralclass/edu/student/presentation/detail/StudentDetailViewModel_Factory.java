package bb.centralclass.edu.student.presentation.detail;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class StudentDetailViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

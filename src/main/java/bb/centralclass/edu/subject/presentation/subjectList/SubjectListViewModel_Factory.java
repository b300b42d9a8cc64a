package bb.centralclass.edu.subject.presentation.subjectList;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class SubjectListViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

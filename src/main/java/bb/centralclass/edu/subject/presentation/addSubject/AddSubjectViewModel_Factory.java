package bb.centralclass.edu.subject.presentation.addSubject;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class AddSubjectViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

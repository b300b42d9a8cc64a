package bb.centralclass.edu.teacher.presentation.teacherSelection;

import inject.Provider;

/**
 * Raw Provider: get() is declared to return Object, so callers must cast.
 */
public final class TeacherSelectionViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}

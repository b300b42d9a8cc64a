package bb.centralclass.edu.auth.presentation.findInstitute;

import u9.a_2;

/**
 * Stateless, with no fields, so every instance behaves the same.
 */
public final class FindInstituteViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

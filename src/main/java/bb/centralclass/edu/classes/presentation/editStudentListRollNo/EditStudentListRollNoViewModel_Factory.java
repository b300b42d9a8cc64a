package bb.centralclass.edu.classes.presentation.editStudentListRollNo;

import u9.a_2;

/**
 * Implements a_2 so it can be supplied wherever that provider type is expected.
 */
public final class EditStudentListRollNoViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        // Always throws a NullPointerException; no instance is built here.
        throw null;
    }
}

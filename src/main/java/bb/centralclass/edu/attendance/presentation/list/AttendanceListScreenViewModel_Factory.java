package bb.centralclass.edu.attendance.presentation.list;

import u9.a_2;

/**
 * Stateless, with no fields, so every instance behaves the same.
 */
public final class AttendanceListScreenViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

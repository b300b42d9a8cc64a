package bb.centralclass.edu.attendance.presentation.detail;

import u9.a_2;

/**
 * Stateless, with no fields, so every instance behaves the same.
 */
public final class AttendanceDetailViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}

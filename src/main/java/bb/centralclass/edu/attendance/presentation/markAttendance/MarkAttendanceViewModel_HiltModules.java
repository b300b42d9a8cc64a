/*
 * Holds the empty KeyModule and BindsModule for MarkAttendanceViewModel; private constructors
 * prevent instantiating any of the three classes from outside.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance;

public final class MarkAttendanceViewModel_HiltModules {
    private MarkAttendanceViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }
}

/*
 * Container for the empty KeyModule and BindsModule of AttendanceListScreenViewModel; all three
 * classes have private constructors, so none can be created from outside the outer class.
 */
package bb.centralclass.edu.attendance.presentation.list;

public final class AttendanceListScreenViewModel_HiltModules {
    private AttendanceListScreenViewModel_HiltModules() {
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

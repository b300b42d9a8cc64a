/*
 * Groups two empty nested module classes for AttendanceDetailViewModel; private constructors block
 * instantiation of the outer class and of both nested classes.
 */
package bb.centralclass.edu.attendance.presentation.detail;

public final class AttendanceDetailViewModel_HiltModules {
    private AttendanceDetailViewModel_HiltModules() {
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

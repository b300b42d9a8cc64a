/*
 * Returns the fully qualified class name of AttendanceListScreenViewModel as a fixed String key;
 * get() takes no input and never varies.
 */
package bb.centralclass.edu.attendance.presentation.list;

import dagger.internal.Factory;

public final class AttendanceListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel";
    }

    /**
     * The static block runs once, when the holder class is initialized.
     */
    public static final class InstanceHolder {
        static {
            new AttendanceListScreenViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}

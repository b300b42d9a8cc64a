/*
 * Supplies a constant string key through Factory.get(): every call returns the same literal and
 * reads no provider or state.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo;

import dagger.internal.Factory;

public final class EditStudentListRollNoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        // Fully qualified name of the view model, used as its key.
        return "bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel";
    }

    /**
     * The static block runs once, when the holder is first initialized; the private constructor
     * keeps other classes from creating holders.
     */
    public static final class InstanceHolder {
        static {
            new EditStudentListRollNoViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}

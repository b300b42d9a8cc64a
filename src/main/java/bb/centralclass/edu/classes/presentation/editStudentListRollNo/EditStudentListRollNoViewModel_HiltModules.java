/*
 * Groups two empty nested module types, BindsModule and KeyModule; every class here has only a
 * private constructor.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo;

public final class EditStudentListRollNoViewModel_HiltModules {
    private EditStudentListRollNoViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }
    }
}

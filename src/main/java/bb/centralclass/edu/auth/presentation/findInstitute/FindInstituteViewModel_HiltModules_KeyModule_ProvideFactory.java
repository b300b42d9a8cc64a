package bb.centralclass.edu.auth.presentation.findInstitute;

import u9.a_2;

public final class FindInstituteViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    /**
     * Returns the fully qualified name of the view model class in this package; keep it in step if
     * that class is renamed or moved.
     */
    @Override
    public final Object get() {
        return "bb.centralclass.edu.auth.presentation.findInstitute.FindInstituteViewModel";
    }

    public static final class InstanceHolder {
        static {
            new FindInstituteViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}

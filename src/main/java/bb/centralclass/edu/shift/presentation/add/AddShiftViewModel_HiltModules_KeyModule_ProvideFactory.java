/*
 * Returns AddShiftViewModel's fully qualified name as a string key, which must stay equal to that
 * class's package and name.
 */
package bb.centralclass.edu.shift.presentation.add;

import dagger.internal.Factory;

public final class AddShiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "bb.centralclass.edu.shift.presentation.add.AddShiftViewModel";
    }
}

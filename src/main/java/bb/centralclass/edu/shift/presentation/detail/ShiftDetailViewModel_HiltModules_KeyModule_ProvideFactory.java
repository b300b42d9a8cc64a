/*
 * Returns ShiftDetailViewModel's fully qualified name as a string key; it must stay equal to that
 * class's package and name.
 */
package bb.centralclass.edu.shift.presentation.detail;

import dagger.internal.Factory;

public final class ShiftDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "bb.centralclass.edu.shift.presentation.detail.ShiftDetailViewModel";
    }
}

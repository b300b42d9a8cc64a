/*
 * Returns ShiftListViewModel's fully qualified name as a string key; it must change whenever that
 * class is moved or renamed.
 */
package bb.centralclass.edu.shift.presentation.list;

import dagger.internal.Factory;

public final class ShiftListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "bb.centralclass.edu.shift.presentation.list.ShiftListViewModel";
    }
}

/*
 * Returns AddTimelineViewModel's fully qualified name as a string key; it must change if that
 * class is moved or renamed.
 */
package bb.centralclass.edu.shift.presentation.addTimeline;

import dagger.internal.Factory;

public final class AddTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "bb.centralclass.edu.shift.presentation.addTimeline.AddTimelineViewModel";
    }
}

/*
 * Click action that builds the mark-attendance route from the class id, term, section id and
 * custom-class flag captured at construction, then navigates to it through the given navigator.
 */
package unnamed;

import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.Navigator;
import navigator.AddShiftNavigator;

public final class NavigateToMarkAttendanceAction extends Lambda implements Function0 {
    public final AddShiftNavigator $navigator;
    public final String $classId;
    public final String $term;
    public final String $sectionId;
    public final boolean $isCustomClass;

    public NavigateToMarkAttendanceAction(AddShiftNavigator addShiftNavigator, String classId, String term, String sectionId, boolean isCustomClass) {
        super(0);
        this.$navigator = addShiftNavigator;
        this.$classId = classId;
        this.$term = term;
        this.$sectionId = sectionId;
        this.$isCustomClass = isCustomClass;
    }

    @Override
    public final Object invoke() {
        // Uses the values captured at construction, so later changes to the caller's variables
        // have no effect on a click.
        Navigator.navigate(this.$navigator, MarkAttendanceScreenDestination.instance.buildRoute(this.$classId, this.$term, this.$sectionId, this.$isCustomClass));
        return Unit.INSTANCE;
    }
}

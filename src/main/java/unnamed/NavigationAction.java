/*
 * A single Function0 type shared by many call sites; the integer given at construction selects
 * what invoke does with the navigator. Most variants, and any value outside 0–22, call
 * navigator.b(). Variant 9 calls navigator.c(). Variants 11, 14, 16, 17, 19, 21 and 22 pass a
 * destination or route to a.a_2.C. AddNoticeScreen uses variant 3.
 */
package unnamed;

import bb.centralclass.edu.destinations.AddFeedbackScreenDestination;
import bb.centralclass.edu.destinations.AddHolidayScreenDestination;
import bb.centralclass.edu.destinations.AddLeaveScreenDestination;
import bb.centralclass.edu.destinations.AddSlideScreenDestination;
import bb.centralclass.edu.destinations.AddStudentScreenDestination;
import bb.centralclass.edu.destinations.AddSubjectScreenDestination;
import bb.centralclass.edu.destinations.InviteInstituteScreenDestination;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NavigationAction extends Lambda implements Function0 {
    public final c8.b_2 navigator;
    /**
     * Set once in the constructor, so a given instance always takes the same branch.
     */
    public final int variant;
    public NavigationAction(c8.b_2 gVar, int i) {
        super(0);
        this.variant = i;
        this.navigator = gVar;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.navigator.b();
                return Unit.INSTANCE;
            case 1:
                this.navigator.b();
                return Unit.INSTANCE;
            case 2:
                this.navigator.b();
                return Unit.INSTANCE;
            case 3:
                this.navigator.b();
                return Unit.INSTANCE;
            case 4:
                this.navigator.b();
                return Unit.INSTANCE;
            case 5:
                this.navigator.b();
                return Unit.INSTANCE;
            case 6:
                this.navigator.b();
                return Unit.INSTANCE;
            case 7:
                this.navigator.b();
                return Unit.INSTANCE;
            case 8:
                this.navigator.b();
                return Unit.INSTANCE;
            case 9:
                this.navigator.c();
                return Unit.INSTANCE;
            case 10:
                this.navigator.b();
                return Unit.INSTANCE;
            case 11:
                // The holiday route is built with a null argument.
                a.a_2.C(this.navigator, AddHolidayScreenDestination.instance.buildRoute(null));
                return Unit.INSTANCE;
            case 12:
                this.navigator.b();
                return Unit.INSTANCE;
            case 13:
                this.navigator.b();
                return Unit.INSTANCE;
            case 14:
                // Leave route built without an id argument.
                StringBuilder builder = new StringBuilder().append(AddLeaveScreenDestination.baseRoute)
                        .append("?id=%02null%03");
                if ("{id}".equals(null)) {
                    C5.u0_2.y(null);
                    throw null;
                }
                // The assembled string goes through a.a_2.a before it is handed to a.a_2.C.
                a.a_2.C(this.navigator, a.a_2.a(builder.toString()));
                return Unit.INSTANCE;
            case 15:
                this.navigator.b();
                return Unit.INSTANCE;
            case 16:
                // The feedback and invite destinations are passed as their singleton objects, with
                // no route arguments.
                a.a_2.C(this.navigator, AddFeedbackScreenDestination.instance);
                return Unit.INSTANCE;
            case 17:
                a.a_2.C(this.navigator, InviteInstituteScreenDestination.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.navigator.b();
                return Unit.INSTANCE;
            case 19:
                a.a_2.C(this.navigator, AddSlideScreenDestination.instance.createRoute(null));
                return Unit.INSTANCE;
            case 20:
                this.navigator.b();
                return Unit.INSTANCE;
            case 21:
                // Both route arguments are null, and 2 is passed as the last value.
                a.a_2.C(this.navigator, AddStudentScreenDestination.createRoute(AddStudentScreenDestination.instance, null, null, 2));
                return Unit.INSTANCE;
            case 22:
                // The result of createRoute is cast to f8.i_2 before navigating; the cast throws
                // if the result has another type.
                a.a_2.C(this.navigator, (f8.i_2) AddSubjectScreenDestination.instance.createRoute(null));
                return Unit.INSTANCE;
            // Values outside 0–22, including negative ones, land here and call navigator.b().
            default:
                this.navigator.b();
                return Unit.INSTANCE;
        }
    }
}

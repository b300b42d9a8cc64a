/*
 * Turns an id string into a navigation call, with componentIndex choosing one of eleven branches
 * when the object is built. Each branch builds a direction from its destination and passes it,
 * with navController, to a.a_2.C. Indices 0 to 9 reject a null argument through
 * checkNotNullParameter. Any other index ignores null and does nothing. Indices 3 and 7 lead to
 * the same student-detail route.
 */
package unnamed;

import bb.centralclass.edu.destinations.AddHolidayScreenDestination;
import bb.centralclass.edu.destinations.AddSlideScreenDestination;
import bb.centralclass.edu.destinations.AddStudentScreenDestination;
import bb.centralclass.edu.destinations.AddSubjectScreenDestination;
import bb.centralclass.edu.destinations.AddTimetableScreenDestination;
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination;
import bb.centralclass.edu.destinations.LeaveDetailScreenDestination;
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination;
import bb.centralclass.edu.destinations.StudentDetailScreenDestination;
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationNavigator extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Fixed per instance: values 0 to 9 select a specific destination, and every other value,
     * negatives included, falls to the timetable branch.
     */
    public final int componentIndex;
    public final c8.b_2 navController;

    public DestinationNavigator(c8.b_2 navController, int componentIndex) {
        super(1);
        this.componentIndex = componentIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (componentIndex) {
            case 0: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.i_2 direction = AttendanceDetailScreenDestination.instance.createRoute(id, null, null, true);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                // Same argument pattern as case 0 (id, null, null, true), but through buildRoute
                // of the mark-attendance destination.
                f8.i_2 direction = MarkAttendanceScreenDestination.instance.buildRoute(id, null, null, true);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 2: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.g_2 direction = AddHolidayScreenDestination.instance.buildRoute(id);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.g_2 direction = StudentDetailScreenDestination.instance.createRoute(id);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 4: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.g_2 direction = TeacherDetailScreenDestination.instance.createRoute(id);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 5: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                LeaveDetailScreenDestination.instance.getClass();
                // This route is built by hand: the base route plus '/' goes into builder, and the
                // id segment is then chosen in one of three ways. The literal "{id}" gets a fixed
                // prefix placed before C5.u0_2.y(id), and an empty id is replaced by a fixed
                // literal. Any other id, for example "17", goes through C5.u0_2.y alone.
                StringBuilder builder = new StringBuilder().append(LeaveDetailScreenDestination.route).append('/');
                f8.i_2 direction = L4.m0_2.k("{id}".equals(id) ? "%02def%03".concat(C5.u0_2.y(id))
                        : id.length() == 0 ? "%02%03" : C5.u0_2.y(id), builder);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 6: {
                String slideId = (String) obj;
                // The null-check message names slideId rather than it, so a failure here reports a
                // different parameter name than the other branches.
                Intrinsics.checkNotNullParameter(slideId, "slideId");
                f8.g_2 direction = AddSlideScreenDestination.instance.createRoute(slideId);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 7: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.g_2 direction = StudentDetailScreenDestination.instance.createRoute(id);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 8: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                // Uses the static createRoute form, with the instance passed explicitly and null
                // and 2 following the id.
                f8.i_2 direction = AddStudentScreenDestination.createRoute(AddStudentScreenDestination.instance, id, null, 2);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            case 9: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                f8.g_2 direction = AddSubjectScreenDestination.instance.createRoute(id);
                a.a_2.C(this.navController, direction);
                return Unit.INSTANCE;
            }
            default: {
                String id = (String) obj;
                // Unlike the numbered cases, a null id is tolerated here: no navigation happens,
                // but Unit is still returned.
                if (id != null) {
                    f8.g_2 direction = AddTimetableScreenDestination.instance.createRoute(id);
                    a.a_2.C(this.navController, direction);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

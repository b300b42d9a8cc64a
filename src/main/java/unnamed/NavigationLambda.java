/*
 * Turns a two-argument callback into navigation: lambdaId picks a route built from the two
 * arguments, which is handed with the stored navigator to a.a_2.C. Ids 0 to 3 take a date plus a
 * section or class id and lead to attendance marking or detail routes; id 4 and the default branch
 * take an id and a UserType and lead to a teacher or student screen.
 */
package unnamed;

import bb.centralclass.edu.core.domain.model.auth.UserType;
import bb.centralclass.edu.destinations.AddStudentScreenDestination;
import bb.centralclass.edu.destinations.AddTeacherScreenDestination;
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination;
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination;
import bb.centralclass.edu.destinations.StudentDetailScreenDestination;
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination;

import kotlin.jvm.functions.Function2;

public final class NavigationLambda extends K9.n_2 implements Function2 {
    /**
     * Any value other than 0 to 4 runs the default branch.
     */
    public final int lambdaId;
    public final c8.b_2 navigator;

    public NavigationLambda(c8.b_2 navigator, int i) {
        super(2);
        this.lambdaId = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            // Cases 0 and 2 build the same MarkAttendance route but read their arguments in
            // opposite order: case 0 expects (date, sectionId), case 2 (sectionId, date), so
            // callers must match the id they pick.
            case 0: {
                String date = (String) obj;
                String sectionId = (String) obj2;
                K9.l_2.f(date, "date");
                K9.l_2.f(sectionId, "sectionId");
                f8.i_2 route = MarkAttendanceScreenDestination.INSTANCE.createRoute(date, sectionId, null, false);
                a.a_2.C(this.navigator, route);
                return v9.A_2.a;
            }
            // Detail by class: classId fills the third route slot and sectionId stays null, while
            // case 3 does the reverse and looks up by section.
            case 1: {
                String date = (String) obj;
                String classId = (String) obj2;
                K9.l_2.f(date, "date");
                K9.l_2.f(classId, "classId");
                f8.i_2 route = AttendanceDetailScreenDestination.INSTANCE.createRoute(date, null, classId, false);
                a.a_2.C(this.navigator, route);
                return v9.A_2.a;
            }
            case 2: {
                String sectionId = (String) obj;
                String date = (String) obj2;
                K9.l_2.f(sectionId, "sectionId");
                K9.l_2.f(date, "date");
                f8.i_2 route = MarkAttendanceScreenDestination.INSTANCE.createRoute(date, sectionId, null, false);
                a.a_2.C(this.navigator, route);
                return v9.A_2.a;
            }
            case 3: {
                String date = (String) obj;
                String sectionId = (String) obj2;
                K9.l_2.f(date, "date");
                K9.l_2.f(sectionId, "sectionId");
                f8.i_2 route = AttendanceDetailScreenDestination.INSTANCE.createRoute(date, sectionId, null, false);
                a.a_2.C(this.navigator, route);
                return v9.A_2.a;
            }
            case 4: {
                String id = (String) obj;
                UserType userType = (UserType) obj2;
                K9.l_2.f(id, "id");
                K9.l_2.f(userType, "userType");
                // The branch follows the enum's declaration order: ordinal 0 opens teacher detail,
                // 1 student detail, and any other ordinal navigates nowhere, so reordering
                // UserType changes the target.
                int ordinal = userType.ordinal();
                c8.b_2 navigator = this.navigator;
                if (ordinal == 0) {
                    a.a_2.C(navigator, TeacherDetailScreenDestination.INSTANCE.createRoute(id));
                } else if (ordinal == 1) {
                    a.a_2.C(navigator, StudentDetailScreenDestination.INSTANCE.createRoute(id));
                }
                return v9.A_2.a;
            }
            default: {
                String id = (String) obj;
                UserType userType = (UserType) obj2;
                K9.l_2.f(id, "id");
                K9.l_2.f(userType, "userType");
                // Same ordinal split as case 4, but toward the add screens with id passed in; the
                // student route is built with createRoute$default.
                int ordinal = userType.ordinal();
                c8.b_2 navigator = this.navigator;
                if (ordinal == 0) {
                    a.a_2.C(navigator, AddTeacherScreenDestination.INSTANCE.createRoute(id));
                } else if (ordinal == 1) {
                    a.a_2.C(navigator, AddStudentScreenDestination.createRoute$default(AddStudentScreenDestination.INSTANCE, id, null, 2));
                }
                return v9.A_2.a;
            }
        }
    }
}

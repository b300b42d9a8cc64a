/*
 * Navigates from an attendance list row to the attendance detail screen, then sends a
 * SetShowSectionsSelection event to the list view model. The route is built from the stored
 * student id and the q value of the captured pair.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination;

public final class AttendanceDetailNavigation extends K9.n_2 implements J9.a_2 {
    public final c8.b_2 navigator;
    public final String studentId;
    public final v9.k_2 pair;
    public final AttendanceListScreenViewModel viewModel;

    public AttendanceDetailNavigation(c8.b_2 navigator, String studentId, v9.k_2 pair, AttendanceListScreenViewModel viewModel) {
        super(0);
        this.navigator = navigator;
        this.studentId = studentId;
        this.pair = pair;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        AttendanceDetailScreenDestination attendanceDetailScreenDestination = AttendanceDetailScreenDestination.instance;
        // pair.q must hold a String; anything else throws ClassCastException here, before any
        // navigation happens.
        String it = (String) this.pair.q;
        f8.i_2 direction = attendanceDetailScreenDestination.createRoute(this.studentId, it, null, false);
        a.a_2.C(this.navigator, direction);
        // The event is sent only after the navigation call returns, with both of its arguments
        // null.
        AttendanceListScreenEvent.SetShowSectionsSelection event = new AttendanceListScreenEvent.SetShowSectionsSelection(null, null);
        this.viewModel.onEvent(event);
        return v9.A_2.a;
    }
}

/*
 * One-argument callback whose Boolean argument is unboxed and then ignored; every call sends
 * SetShowSectionsSelection with two null arguments to the attendance list view model.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenEvent;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;

public final class AttendanceSetSectionsSelection extends K9.n_2 implements J9.k_2 {
    public final AttendanceListScreenViewModel viewModel;

    public AttendanceSetSectionsSelection(AttendanceListScreenViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AttendanceListScreenEvent.SetShowSectionsSelection event = new AttendanceListScreenEvent.SetShowSectionsSelection(null, null);
        this.viewModel.onEvent(event);
        return v9.A_2.a;
    }
}

/*
 * Adapts a one-argument callback to the add-class-period view model: the incoming value is unboxed
 * as a Boolean, wrapped in a SetAssignClassTeacherToo event and passed to onEvent.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

public final class AddClassPeriodAssignTeacher extends K9.n_2 implements J9.k_2 {
    public final AddClassPeriodViewModel viewModel;

    public AddClassPeriodAssignTeacher(AddClassPeriodViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails this cast before any event is built.
        boolean it = ((Boolean) obj).booleanValue();
        AddClassPeriodEvent.SetAssignClassTeacherToo event = new AddClassPeriodEvent.SetAssignClassTeacherToo(it);
        this.viewModel.onEvent(event);
        return v9.A_2.a;
    }
}

/*
 * Zero-argument callback that sends the ConsumeSuccess event to the add-class-period view model
 * each time it runs, then returns v9.A_2.a.
 */
package unnamed;

import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodEvent;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodViewModel;

public final class AddClassPeriodConsumeSuccess extends K9.n_2 implements J9.a_2 {
    public final AddClassPeriodViewModel viewModel;

    public AddClassPeriodConsumeSuccess(AddClassPeriodViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // No new event object is made; the same INSTANCE is sent on every call.
        viewModel.onEvent(AddClassPeriodEvent.ConsumeSuccess.INSTANCE);
        return v9.A_2.a;
    }
}

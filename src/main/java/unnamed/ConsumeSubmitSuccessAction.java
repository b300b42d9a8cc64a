/*
 * Binds a MarkAttendanceViewModel into a no-argument callback. Each call sends the shared
 * ConsumeSubmitSuccess event to the view model's onEvent and returns Unit.
 */
package unnamed;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceEvent;
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsumeSubmitSuccessAction extends Lambda implements Function0 {
    public final MarkAttendanceViewModel viewModel;

    public ConsumeSubmitSuccessAction(MarkAttendanceViewModel markAttendanceViewModel) {
        super(0);
        this.viewModel = markAttendanceViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is the one captured at construction, so the event always reaches that
        // instance.
        this.viewModel.onEvent(MarkAttendanceEvent.ConsumeSubmitSuccess.instance);
        return Unit.INSTANCE;
    }
}

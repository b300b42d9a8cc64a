package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sends ConsumeSuccess to the add-leave view model once a success has been handled.
 */
public final class ConsumeLeaveSuccessLambda extends Lambda implements Function0 {
    public final AddLeaveViewModel viewModel;

    public ConsumeLeaveSuccessLambda(AddLeaveViewModel addLeaveViewModel) {
        super(0);
        this.viewModel = addLeaveViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(AddLeaveEvent.ConsumeSuccess.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that hands the value of the leave detail's secondary field to the onClick
 * callback.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitSecondaryLeaveField extends Lambda implements Function0 {
    public final Function1 onClick;
    public final LeaveDetailState state;

    public EmitSecondaryLeaveField(Function1 clickCallback, LeaveDetailState leaveDetailState) {
        super(0);
        this.onClick = clickCallback;
        this.state = leaveDetailState;
    }

    @Override
    public final Object invoke() {
        // The value is read when the click happens, from the state captured at construction.
        this.onClick.invoke(this.state.leaveDetail.secondaryField.value);
        return Unit.INSTANCE;
    }
}

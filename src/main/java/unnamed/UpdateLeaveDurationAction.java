/*
 * Handles a leave-duration dropdown selection by wrapping the chosen item in
 * AddLeaveEvent.UpdateLeaveDuration and dispatching it through the screen's event lambda.
 */
package unnamed;

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLeaveDurationAction extends Lambda implements Function1 {
    public final ScreenEventDispatchLambda onEvent;

    public UpdateLeaveDurationAction(ScreenEventDispatchLambda screenEventDispatchLambda) {
        super(1);
        this.onEvent = screenEventDispatchLambda;
    }

    @Override
    public final Object invoke(Object p1) {
        DropdownItem it = (DropdownItem) p1;
        // A null item is rejected, so no event is dispatched without a selection.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onEvent.invoke(new AddLeaveEvent.UpdateLeaveDuration(it));
        return Unit.INSTANCE;
    }
}

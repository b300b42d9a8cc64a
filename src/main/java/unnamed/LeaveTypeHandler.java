package unnamed;

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Forwards the chosen dropdown item as AddLeaveEvent.UpdateLeaveType. The whole item is passed on,
 * not only its label.
 */
public final class LeaveTypeHandler extends Lambda implements Function1 {
   public final ScreenEventDispatchLambda onEvent;

   public LeaveTypeHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      DropdownItem item = (DropdownItem)value;
      // A null selection fails here, before any event is built.
      Intrinsics.checkNotNullParameter(item, "it");
      this.onEvent.invoke(new AddLeaveEvent.UpdateLeaveType(item));
      return Unit.INSTANCE;
   }
}

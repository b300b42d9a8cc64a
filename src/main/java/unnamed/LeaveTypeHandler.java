/*
 * Dropdown selection handler for the add-leave form. It receives the chosen DropdownItem, rejects
 * null, and dispatches AddLeaveEvent.UpdateLeaveType with that item to the captured dispatch
 * lambda.
 */
package unnamed;

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem;
import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

public final class LeaveTypeHandler extends LambdaBase implements ClickCallback {
   public final ScreenEventDispatchLambda onEvent;

   public LeaveTypeHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      // The whole item goes into the event, not just its label or id, so the receiver sees exactly
      // the entry the dropdown offered.
      DropdownItem item = (DropdownItem)value;
      RuntimeChecks.checkParameter(item, "it");
      this.onEvent.invoke(new AddLeaveEvent.UpdateLeaveType(item));
      return UnitValue.INSTANCE;
   }
}

/*
 * Text-change handler for the add-leave form's name field. It checks the string is non-null and
 * sends it as AddLeaveEvent.UpdateName through the captured dispatch lambda.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

public final class LeaveNameHandler extends LambdaBase implements ClickCallback {
   public final ScreenEventDispatchLambda onEvent;

   public LeaveNameHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      RuntimeChecks.checkParameter(text, "it");
      // The text is passed on unchanged, and this handler keeps no copy of it.
      this.onEvent.invoke(new AddLeaveEvent.UpdateName(text));
      return UnitValue.INSTANCE;
   }
}

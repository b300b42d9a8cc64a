/*
 * Text-change handler for the add-leave form's end time. It checks the new string is non-null and
 * sends it as AddLeaveEvent.UpdateEndTime through the captured ScreenEventDispatchLambda.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

public final class EndTimeHandler extends LambdaBase implements ClickCallback {
   public final ScreenEventDispatchLambda onEvent;

   public EndTimeHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      RuntimeChecks.checkParameter(text, "it");
      // The text is forwarded as received, with no trimming or validation here.
      this.onEvent.invoke(new AddLeaveEvent.UpdateEndTime(text));
      return UnitValue.INSTANCE;
   }
}

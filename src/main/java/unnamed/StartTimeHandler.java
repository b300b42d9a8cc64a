/*
 * Text-change handler for the add-leave form's start time. After a null check it wraps the string
 * in AddLeaveEvent.UpdateStartTime and sends it through the captured dispatch lambda.
 */
package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

public final class StartTimeHandler extends LambdaBase implements ClickCallback {
   public final ScreenEventDispatchLambda onEvent;

   public StartTimeHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      // A value that is not a String fails at this cast, before the null check runs.
      String text = (String)value;
      RuntimeChecks.checkParameter(text, "it");
      this.onEvent.invoke(new AddLeaveEvent.UpdateStartTime(text));
      return UnitValue.INSTANCE;
   }
}

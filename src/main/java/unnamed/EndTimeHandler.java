package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Sends the end time text exactly as received, as AddLeaveEvent.UpdateEndTime. A null value fails
 * the check before dispatch.
 */
public final class EndTimeHandler extends Lambda implements Function1 {
   public final ScreenEventDispatchLambda onEvent;

   public EndTimeHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      this.onEvent.invoke(new AddLeaveEvent.UpdateEndTime(text));
      return Unit.INSTANCE;
   }
}

package unnamed;

import bb.centralclass.edu.leave.presentation.add.AddLeaveEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Forwards each edit of the leave name as AddLeaveEvent.UpdateName, passing the text through
 * unchanged.
 */
public final class LeaveNameHandler extends Lambda implements Function1 {
   public final ScreenEventDispatchLambda onEvent;

   public LeaveNameHandler(ScreenEventDispatchLambda onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      // A null value fails here, before any event is built.
      Intrinsics.checkNotNullParameter(text, "it");
      this.onEvent.invoke(new AddLeaveEvent.UpdateName(text));
      return Unit.INSTANCE;
   }
}

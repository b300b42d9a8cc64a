package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

/**
 * Forwards each typed search text to the student list as UpdateSearchQuery. A null value fails the
 * check before anything is dispatched.
 */
public final class StudentSearchHandler extends LambdaBase implements ClickCallback {
   public final NavigationCallback onEvent;

   public StudentSearchHandler(NavigationCallback onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      String text = (String)value;
      RuntimeChecks.checkParameter(text, "it");
      this.onEvent.invoke(new StudentListEvent.UpdateSearchQuery(text));
      return UnitValue.INSTANCE;
   }
}

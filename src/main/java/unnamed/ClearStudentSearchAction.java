package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import functions.ActionCallback;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import values.UnitValue;

/**
 * Sends an empty search query to the student list, replacing whatever query was there before.
 */
public final class ClearStudentSearchAction extends LambdaBase implements ActionCallback {
   public final NavigationCallback onEvent;

   public ClearStudentSearchAction(NavigationCallback onEvent) {
      super(0);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke() {
      StudentListEvent.UpdateSearchQuery query = new StudentListEvent.UpdateSearchQuery("");
      this.onEvent.invoke(query);
      return UnitValue.INSTANCE;
   }
}

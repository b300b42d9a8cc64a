/*
 * Click handler for a student row. It takes the clicked Student, checks it is non-null, and
 * forwards a StudentListEvent.Delete carrying that student's id to the captured onEvent callback.
 */
package unnamed;

import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import functions.ClickCallback;
import jvmsupport.LambdaBase;
import jvmsupport.NavigationCallback;
import jvmsupport.RuntimeChecks;
import values.UnitValue;

public final class DeleteStudentHandler extends LambdaBase implements ClickCallback {
   public final NavigationCallback onEvent;

   public DeleteStudentHandler(NavigationCallback onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException if the caller passes anything other than a Student,
      // before the null check runs.
      Student student = (Student)value;
      RuntimeChecks.checkParameter(student, "it");
      this.onEvent.invoke(new StudentListEvent.Delete(student.id));
      return UnitValue.INSTANCE;
   }
}

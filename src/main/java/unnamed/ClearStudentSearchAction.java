/*
 * Resets the student list search: each call sends onEvent a StudentListEvent.UpdateSearchQuery
 * built with an empty string and returns Unit, taking no arguments.
 */
package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearStudentSearchAction extends Lambda<Unit> implements Function0<Unit> {
   public final Function1 onEvent;

   public ClearStudentSearchAction(Function1 onEvent) {
      super(0);
      this.onEvent = onEvent;
   }

   @Override
   public Unit invoke() {
      StudentListEvent.UpdateSearchQuery query = new StudentListEvent.UpdateSearchQuery("");
      this.onEvent.invoke(query);
      return Unit.INSTANCE;
   }
}

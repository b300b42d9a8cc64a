/*
 * Search-field handler for the student list: each query string it receives is null-checked and
 * sent as StudentListEvent.UpdateSearchQuery to onEvent.
 */
package unnamed;

import bb.centralclass.edu.student.presentation.list.StudentListEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StudentSearchHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final Function1 onEvent;

   public StudentSearchHandler(Function1 onEvent) {
      super(1);
      this.onEvent = onEvent;
   }

   @Override
   public Unit invoke(String value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      // The event carries the caller's text, unlike the clear action, which always sends an empty
      // query.
      this.onEvent.invoke(new StudentListEvent.UpdateSearchQuery(text));
      return Unit.INSTANCE;
   }
}

/*
 * Content slot that renders the captured leave detail's description as a single text with default
 * color and styling.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import jvmsupport.LambdaBase;
import kotlin.jvm.functions.Function2;
import material.TextDefaults;
import runtime.RuntimeComposer;
import values.UnitValue;

public final class LeaveDetailTextContent extends LambdaBase implements Function2 {
   /**
    * Fixed at construction, so showing another description needs a new instance.
    */
   public final LeaveDetailState.LeaveDetail detail;

   public LeaveDetailTextContent(LeaveDetailState.LeaveDetail detail) {
      super(2);
      this.detail = detail;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      RuntimeComposer skipComposer;
      // Skipping needs changedArg & 11 to equal 2 and a skipping composer; e.g. 6 & 11 is 2 and
      // may skip, while 1 & 11 is 1 and redraws.
      if ((((Number)changedArg).intValue() & 11) == 2 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
         skipComposer.skipGroup();
      } else {
         TextDefaults.text(this.detail.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return UnitValue.INSTANCE;
   }
}

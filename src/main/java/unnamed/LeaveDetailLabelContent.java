/*
 * Content slot that renders the captured leave detail's label title as a single text colored
 * Palette.labelTint, with the remaining text parameters left at their defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import graphics.Palette;
import jvmsupport.LambdaBase;
import kotlin.jvm.functions.Function2;
import material.TextDefaults;
import runtime.RuntimeComposer;
import values.UnitValue;

public final class LeaveDetailLabelContent extends LambdaBase implements Function2 {
   /**
    * Fixed at construction, so a different label needs a new instance.
    */
   public final LeaveDetailState.LeaveDetail detail;

   public LeaveDetailLabelContent(LeaveDetailState.LeaveDetail detail) {
      super(2);
      this.detail = detail;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      RuntimeComposer skipComposer;
      // Text is skipped only when changedArg & 11 equals 2 and the composer is skipping; e.g. 2 or
      // 6 may skip, while 3 always redraws.
      if ((((Number)changedArg).intValue() & 11) == 2 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
         skipComposer.skipGroup();
      } else {
         TextDefaults.text(this.detail.label.title, null, Palette.labelTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
      }

      return UnitValue.INSTANCE;
   }
}

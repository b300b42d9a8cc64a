/*
 * Stateless content slot that draws one tinted drawable icon, 18 units in size, tinted with the
 * theme's iconTint color. It captures nothing, so the static instance is shared by every use.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.image.DrawableIconKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;

import jvmsupport.LambdaBase;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeComposer;
import values.UnitValue;

public final class DrawableIconContent extends LambdaBase implements Function2 {
   public static final DrawableIconContent instance = new DrawableIconContent(2);

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      RuntimeComposer skipComposer;
      // Drawing is skipped and the earlier output reused only when changedArg & 11 equals 2 and
      // the composer is skipping; e.g. 2 may skip, while 3 always redraws.
      if ((((Number)changedArg).intValue() & 11) == 2 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
         skipComposer.skipGroup();
      } else {
         float size = 18;
         // The tint is read through CustomTheme.colors(composer), so it follows the theme active
         // in this composition.
         CustomTheme.INSTANCE.getClass();
         DrawableIconKt.DrawableTintedIcon(null, null, size, CustomTheme.colors(composer).iconTint(), 2131165320, composer, 384, 3);
      }

      return UnitValue.INSTANCE;
   }

   public DrawableIconContent(int arity) {
      super(arity);
   }
}

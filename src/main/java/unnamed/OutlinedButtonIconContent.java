/*
 * Row content for an outlined button. It draws an 18-unit icon tinted with the theme's iconTint,
 * then a spacer sized from 8 units, then a second 18-unit drawable icon without a tint color, in
 * that order. It captures nothing, so the single static instance is shared by every use.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.image.DrawableIconKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;

import jvmsupport.LambdaBase;
import jvmsupport.RuntimeChecks;
import kotlin.jvm.functions.Function3;
import layout.RowContentScope;
import layout.Spacers;
import runtime.RuntimeComposer;
import ui.FillMaxSize;
import values.UnitValue;

public final class OutlinedButtonIconContent extends LambdaBase implements Function3 {
   public static final OutlinedButtonIconContent instance = new OutlinedButtonIconContent(3);

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowContentScope scope = (RowContentScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The row scope receiver must be non-null even though the body draws without using it.
      RuntimeChecks.checkParameter(scope, "$this$OutlinedButton");
      RuntimeComposer skipComposer;
      // This slot takes three arguments, so its skip test differs: changed & 81 must equal 16
      // under a skipping composer; e.g. 16 or 20 may skip, while 17 redraws.
      if ((changed & 81) == 16 && (skipComposer = (RuntimeComposer)composer).isSkipping()) {
         skipComposer.skipGroup();
      } else {
         float size = 18;
         CustomTheme.INSTANCE.getClass();
         DrawableIconKt.DrawableTintedIcon(null, null, size, CustomTheme.colors(composer).iconTint(), 2131165320, composer, 384, 3);
         Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(8, FillMaxSize.INSTANCE));
         DrawableIconKt.DrawableIcon(null, null, size, 2131165494, composer, 384, 3);
      }

      return UnitValue.INSTANCE;
   }

   public OutlinedButtonIconContent(int arity) {
      super(arity);
   }
}

/*
 * Composable shared instance that draws a tinted drawable icon, with its tint taken from the
 * current custom theme's icon-tint color and 18 as its size argument. ComposableSingletons2 wraps
 * it as themedIconLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.image.DrawableIconKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedIconComposable extends Lambda implements Function2 {
    public static final ThemedIconComposable INSTANCE = new ThemedIconComposable(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Example: flags of 2 give 2 & 11 = 2, so drawing is skipped when the composer allows it;
        // other values always draw.
        if ((changed & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float f = 18;
        CustomTheme.INSTANCE.getClass();
        // The tint is read from the theme during composition, so the icon follows the theme colors
        // in effect.
        DrawableIconKt.DrawableTintedIcon(null, null, f, CustomTheme.getCustomColors(composer).getIconTint(), 2131165320, composer, 384, 3);
        return Unit.INSTANCE;
    }

    public ThemedIconComposable(int i) {
        super(i);
    }
}

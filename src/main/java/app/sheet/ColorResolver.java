/*
 * Turns a color resource into the packed long color form, resolving it against the context's
 * current theme.
 */
package app.sheet;

import android.content.Context;

import graphics.ColorFunctions;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int colorRes) {
        return ColorFunctions.fromArgb(context.getResources().getColor(colorRes, context.getTheme()));
    }
}

/*
 * Draws a single DrawableIcon with a fixed drawable resource id and defaults for its other
 * arguments; INSTANCE is the one shared copy, used by ComposableSingletons4.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.image.DrawableIconKt;

import kotlin.jvm.functions.Function2;

public final class DrawableIconContent2 extends K9.n_2 implements Function2 {
    public static final DrawableIconContent2 INSTANCE = new DrawableIconContent2(2);

    public DrawableIconContent2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        U.p_2 composerImpl;
        // Rendering is skipped with O() only when flag bits 0xb equal 2 and B() returns true.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            DrawableIconKt.DrawableIcon(null, null, 0.0F, 2131165394, composer, 0, 7);
        }
        return v9.A_2.a;
    }
}

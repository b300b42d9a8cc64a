/*
 * Holds reusable Paint and Path objects plus black colours at alpha 68, 20 and 0 for drawing
 * shadows. The static colour arrays are shared by all instances and start as zeros, paired with
 * gradient stop positions of three and four entries.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    /**
     * The four-stop list repeats 0.0, so its first two colours meet at the start with no blend
     * between them.
     */
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final int ambientAlpha;
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final int keyAlpha;
    public final Paint shadowPaint;
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    /**
     * -16777216 is 0xFF000000, opaque black, and setting its alpha to 0 gives fully transparent
     * black.
     */
    public final int umbraAlpha = ColorUtils.setAlphaComponent(-16777216, 0);

    public ShadowPaints() {
        Paint paint = new Paint();
        this.shadowPaint = paint;
        int d2 = ColorUtils.setAlphaComponent(-16777216, 68);
        this.keyAlpha = d2;
        this.ambientAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
        paint.setColor(d2);
        Paint paint2 = this.transparentPaint;
        paint2.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. ambientPaint is a copy of this fill paint, so the two start
        // with the same settings but are separate objects.
        Paint paint3 = new Paint(4);
        paint3.setStyle(Paint.Style.FILL);
        this.ambientPaint = new Paint(paint3);
        this.blurPaint = paint3;
    }
}

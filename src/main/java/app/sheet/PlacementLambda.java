/*
 * Places three measured items in a row: a leading item at the left edge, a trailing item against
 * the maximum width, and a middle item positioned by the given horizontal and vertical
 * arrangements. invoke receives the placement area and places leading, middle and trailing in that
 * order, centering leading and trailing vertically within layoutHeight.
 */
package app.sheet;

import core.UnitValue;
import dentalHygiene.Arrangements;
import dentalHygiene.BothArrangement;
import dentalHygiene.HorizontalArrangement;
import dentalHygiene.VerticalArrangement;
import functions.ClickCallback;
import internal.Intrinsics;
import internal.LambdaBase;
import layout.MeasureDensity;
import layout.PlacedItem;
import layout.PlacementArea;
import unit.ConstraintValues;

public final class PlacementLambda extends LambdaBase implements ClickCallback {
    public final PlacedItem leading;
    public final int layoutHeight;
    public final PlacedItem middle;
    public final HorizontalArrangement horizontalArrangement;
    public final long constraints;
    public final PlacedItem trailing;
    public final MeasureDensity density;
    public final VerticalArrangement verticalArrangement;

    public PlacementLambda(PlacedItem leading, int layoutHeight, PlacedItem middle, HorizontalArrangement horizontalArrangement,
            long constraints, PlacedItem trailing, MeasureDensity density, VerticalArrangement verticalArrangement, int flags) {
        super(1);
        this.leading = leading;
        this.layoutHeight = layoutHeight;
        this.middle = middle;
        this.horizontalArrangement = horizontalArrangement;
        this.constraints = constraints;
        this.trailing = trailing;
        this.density = density;
        this.verticalArrangement = verticalArrangement;
    }

    @Override // functions.ClickCallback
    public final Object invoke(Object obj) {
        PlacementArea area = (PlacementArea) obj;
        PlacedItem leading = this.leading;
        int leadingHeight = leading.height;
        int layoutHeight = this.layoutHeight;
        // Integer division: a height difference of 7 puts the item at 3, leaving the extra pixel
        // below it.
        int leadingY = (layoutHeight - leadingHeight) / 2;
        int middleY = 0;
        PlacementArea.place(area, leading, 0, leadingY);
        BothArrangement center = Arrangements.center;
        HorizontalArrangement horizontal = this.horizontalArrangement;
        boolean centered = Intrinsics.areEqual(horizontal, center);
        PlacedItem middle = this.middle;
        PlacedItem trailing = this.trailing;
        long constraints = this.constraints;
        int middleX;
        if (centered) {
            // Centered, but pushed clear of the leading and trailing items
            int maxWidth = ConstraintValues.maxWidth(constraints);
            int middleWidth = middle.width;
            middleX = (maxWidth - middleWidth) / 2;
            int leadingWidth = leading.width;
            int shift;
            // Example: with maxWidth 400, middle 200 and leading 120, the centered start is 100,
            // which is under 120, so the middle item moves to 120. With maxWidth 400, trailing 80,
            // middle 300 and leading 20, it starts at 50; its end at 350 passes 320, and the shift
            // of −30 moves it to 20.
            if (middleX < leadingWidth) {
                shift = leadingWidth - middleX;
                middleX += shift;
            } else if (middleWidth + middleX > ConstraintValues.maxWidth(constraints) - trailing.width) {
                shift = ConstraintValues.maxWidth(constraints) - trailing.width - (middle.width + middleX);
                middleX += shift;
            }
        } else if (Intrinsics.areEqual(horizontal, Arrangements.end)) {
            // The end arrangement puts the middle item directly to the left of the trailing item.
            middleX = ConstraintValues.maxWidth(constraints) - middle.width - trailing.width;
        } else {
            // Any other arrangement starts the middle item at the inset converted to pixels, or
            // after the leading item if that item is wider.
            float inset = BarMetrics.horizontalInset;
            middleX = Math.max(this.density.roundToPx(inset), leading.width);
        }
        VerticalArrangement vertical = this.verticalArrangement;
        // Only center and bottom are handled; any other vertical arrangement leaves middleY at 0,
        // the top.
        if (Intrinsics.areEqual(vertical, center)) {
            middleY = (layoutHeight - middle.height) / 2;
        } else if (Intrinsics.areEqual(vertical, Arrangements.bottom)) {
            middleY = layoutHeight - middle.height;
        }
        PlacementArea.place(area, middle, middleX, middleY);
        // The trailing item's right edge sits at the constraints' maximum width, and the item is
        // centered vertically in the same way as the leading item.
        PlacementArea.place(area, trailing, ConstraintValues.maxWidth(constraints) - trailing.width, (layoutHeight - trailing.height) / 2);
        return UnitValue.INSTANCE;
    }
}

/*
 * Draws a horizontal divider as a Spacer whose modifier sets padding, full width, a height taken
 * from the size enum, and a theme color. The color is painted either as a plain rectangle or
 * through DottedShape. CustomDivider turns both enums into these values. LightDashedDivider and
 * ListItemDivider are fixed presets that call it with hairline thickness and the light color.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.jetpack.DottedShape

/**
 * An enumeration for selectable thickness values of a divider.
 */
enum class CustomDividerSize(val thickness: Float) {
    /**
     * A very thin divider with a thickness of 0.5.
     */
    HAIRLINE(0.5f),

    /**
     * A small divider with a thickness of 1.
     */
    SMALL(1f),

    /**
     * A large divider with a thickness of 10.
     */
    LARGE(10f)
}

@Composable
fun CustomDivider(
    size: CustomDividerSize = CustomDividerSize.SMALL,
    color: CustomDividerColor = CustomDividerColor.NORMAL,
    verticalPadding: Float = 0f,
    horizontalPadding: Float = 0f,
    dotSize: Float = 15f,
    style: CustomDividerStyle = CustomDividerStyle.SOLID,
) {

    // This when covers every value of the color enum, so a new value will not compile until it is
    // mapped here. LIGHT reads borderColor directly, while the other two unwrap .value.
    val dividerColor = when (color) {
        CustomDividerColor.NORMAL -> CustomTheme.customColors.dividerColor.value
        CustomDividerColor.LIGHT -> CustomTheme.customColors.borderColor
        CustomDividerColor.MAX_CONTRAST -> CustomTheme.customColors.textColor.value
    }

    // Padding comes before height, so padding adds space around the line without making it
    // thicker. For example, SMALL with verticalPadding 4 takes 9dp of space but paints only 1dp.
    val divider = Modifier
        .padding(vertical = verticalPadding.dp)
        .padding(horizontal = horizontalPadding.dp)
        .fillMaxWidth()
        .height(size.thickness.dp)

    val coloredDivider = when (style) {
        CustomDividerStyle.SOLID -> divider.background(color = dividerColor, shape = RectangleShape)
        CustomDividerStyle.DASHED -> divider.background(color = dividerColor, shape = DottedShape(dotSize))
    }
    Spacer(modifier = coloredDivider)
}

@Composable
fun LightDashedDivider() {
    // Same hairline light divider as ListItemDivider but dashed, with a dotSize of 2 instead of
    // the default 15.
    CustomDivider(
        size = CustomDividerSize.HAIRLINE,
        color = CustomDividerColor.LIGHT,
        verticalPadding = 0f,
        horizontalPadding = 0f,
        dotSize = 2f,
        style = CustomDividerStyle.DASHED
    )
}

@Composable
fun ListItemDivider() {
    CustomDivider(
        size = CustomDividerSize.HAIRLINE,
        color = CustomDividerColor.LIGHT,
        verticalPadding = 0f,
        horizontalPadding = 0f
    )
}

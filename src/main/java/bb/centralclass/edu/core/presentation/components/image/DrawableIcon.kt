/*
 * Draws a drawable resource as a square icon at a dp size, either in its own colors or tinted with
 * a single color. Both composables size the icon the same way. The tinted version adds a tint
 * color filter, which defaults to the theme's placeholder color.
 */
package bb.centralclass.edu.core.presentation.components.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DrawableIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Float = 24f,
    @DrawableRes resId: Int,
) {
    // The size is applied before the caller's modifier, and the first size constraint bounds later
    // ones. With size 24f, a size(48.dp) inside modifier still gives 24dp.
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(size.dp)
            .then(modifier),
    )
}

@Composable
fun DrawableTintedIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Float = 24f,
    tint: Color = CustomTheme.customColors.placeholderColor.value,
    @DrawableRes resId: Int,
) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(size.dp)
            .then(modifier),
        colorFilter = ColorFilter.tint(tint),
    )
}

/*
 * Shows one school feature as a circular icon badge with its label underneath, and treats the
 * whole column as a single tap target that calls `onClick`. The feature's own drawable is used
 * when it has one; otherwise a stock list icon stands in.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.noRippleClickable
import bb.centralclass.edu.home.domain.SchoolFeature

@Composable
fun SchoolFeatureItem(
    it: SchoolFeature,
    onClick: () -> Unit,
) {
    val colors = CustomTheme.customColors
    // Both the badge and the label sit inside this Column, so a tap on either one calls `onClick`.
    Column(
        modifier = noRippleClickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding is applied before the Surface draws its shape, so it leaves 8dp of space
        // outside the circle; the 60dp box inside gives a footprint of 76dp.
        Surface(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            shape = CircleShape,
            shadowElevation = 2.dp,
            border = BorderStroke(0.5.dp, colors.borderColor),
        ) {
            Box(
                modifier = Modifier.size(60.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null `icon` selects the Material List icon below, tinted with the custom
                // theme's primary colour instead of the Material scheme primary used here.
                if (it.icon != null) {
                    DrawableTintedIcon(
                        tint = MaterialTheme.colorScheme.primary,
                        resId = it.icon,
                    )
                } else {
                    // Fallback when the feature has no icon of its own
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.List,
                        contentDescription = null,
                        tint = CustomTheme.customColors.primaryColor,
                    )
                }
            }
        }
        // Justify only changes how lines are placed when a long label wraps onto several lines; a
        // one-line label is simply centred under the badge by the Column.
        Text(
            text = it.label,
            color = colors.placeholderColor.value,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Justify,
        )
    }
}

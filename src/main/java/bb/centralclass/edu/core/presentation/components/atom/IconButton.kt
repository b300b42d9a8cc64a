/*
 * Draws a small filled icon button in the theme's primary color with a white-tinted drawable
 * inside, disabled whenever no click handler is given.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun PrimaryIconButton(
    iconRes: Int,
    // Not read: the button is enabled whenever onClick is set.
    enabled: Boolean = true,
    onClick: (() -> Unit)?
) {

    FilledIconButton(
        onClick = { onClick?.invoke() },
        modifier = Modifier.size(30.dp),
        enabled = onClick != null,
        colors = IconButtonDefaults.filledIconButtonColors(
            CustomTheme.customColors.primaryColor,
        )
    ) {
        DrawableTintedIcon(
            resId = iconRes,
            size = 15f,
            tint = Color.White,
        )
    }
}

/*
 * Three composable icon buttons, each wrapping a Material 3 button around a DrawableTintedIcon.
 * The delete button uses the default sizes. The edit button is a 30 dp outlined button bordered in
 * the theme's outline color. The resource button takes its tint and size from the caller.
 */
package bb.centralclass.edu.core.presentation.components.icons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DeleteIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        DrawableTintedIcon(resId = R.drawable.ic_delete_forever)
    }
}

@Composable
fun EditOutlineIconButton(onClick: () -> Unit) {
    OutlinedIconButton(
        onClick = onClick,
        modifier = Modifier.size(30.dp),
        border = BorderStroke(1.dp, CustomTheme.customColors.outlineColor),
    ) {
        // An icon size of 15 is half the 30 dp button.
        DrawableTintedIcon(size = 15f, resId = R.drawable.ic_edit)
    }
}

@Composable
fun ResourceIconButton(
    tint: Color,
    buttonSize: Dp = 40.dp,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(buttonSize),
    ) {
        // The icon size is half the button's dp value as a Float, so the default 40 dp gives an
        // icon size of 20.
        DrawableTintedIcon(resId = 2131165308, size = buttonSize.value / 2, tint = tint)
    }
}

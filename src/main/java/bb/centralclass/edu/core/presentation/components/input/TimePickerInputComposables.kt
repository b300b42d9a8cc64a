/*
 * Provides two fixed icon slots for a time-picker input, both tinted with
 * CustomTheme.customColors.iconColor: a single clock icon, and a row that pairs a calendar icon
 * with a trailing gap.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import androidx.compose.ui.Alignment

internal object TimePickerInputComposables {
    val timePickerIconContent: @Composable (() -> Unit) = {
        DrawableTintedIcon(
            resId = R.drawable.ic_time_clock,
            tint = CustomTheme.customColors.iconColor.value
        )
    }
    /**
     * The Spacer comes after the icon, so the row is 4.dp wider than the icon, with the extra
     * space on its trailing side and the icon centred vertically.
     */
    val timePickerRowContent: @Composable (() -> Unit) = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DrawableTintedIcon(
                resId = R.drawable.ic_calendar,
                tint = CustomTheme.customColors.iconColor.value
            )
            Spacer(Modifier.width(4.dp))
        }
    }
}

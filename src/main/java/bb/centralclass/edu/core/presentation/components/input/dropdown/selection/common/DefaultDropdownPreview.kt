/*
 * Draws the closed state of a dropdown as one tappable row. The current value or a fallback text
 * sits on the left and takes all free width, and a tinted arrow icon sits at the right end. The
 * caller keeps the selection; the row only reports taps through onClick.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon

/**
 * A null text means nothing is chosen yet, and the row shows the literal "Select".
 */
@Composable
fun DefaultDropdownPreview(
    text: String?,
    placeholder: String? = "Select",
    onClick: () -> Unit,
) {
    // A 52dp height minus 16dp padding on both sides leaves 20dp for content, and clickable comes
    // before padding so the padded edges also take taps.
    Row(
        modifier = Modifier
            .height(52.dp)
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text ?: "Select",
            modifier = Modifier.weight(1f),
            // A chosen value is emphasised, the fallback text is not
            style = if (text != null) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium,
        )
        // An 8dp gap keeps the weighted text from running into the icon.
        Spacer(
            Modifier
                .width(8.dp)
        )
        DrawableTintedIcon(
            tint = MaterialTheme.colorScheme.onSurface,
            resId = R.drawable.baseline_arrow_back_ios_24,
        )
    }
}

/*
 * Draws one tappable institute row with the name as its headline, the url as muted supporting
 * text, and the icon loaded into a circular 50 dp avatar with a thin outline. The row keeps no
 * state, and taps pass straight to the caller's onClick.
 */
package bb.centralclass.edu.auth.presentation.findInstitute

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Institute
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun InstituteItem(
    institute: Institute,
    onClick: () -> Unit,
) {
    // In the avatar, padding comes after the border and before the clip, so the image is cut to a
    // 48 dp circle that sits inside the 1 dp outline instead of covering it.
    ListItem(
        modifier = Modifier.clickable {
            // Runs for a tap anywhere on the row, including the avatar and the text.
            onClick()
        },
        headlineContent = {
            Text(
                text = institute.name,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        supportingContent = {
            Text(
                text = institute.url,
                style = MaterialTheme.typography.bodySmall,
                color = CustomTheme.customColors.placeholderColor.value,
            )
        },
        leadingContent = {
            AImage(
                modifier = Modifier
                    .size(50.dp)
                    .border(BorderStroke(1.dp, CustomTheme.customColors.outlineColor), CircleShape)
                    .padding(1.dp)
                    .clip(CircleShape),
                url = institute.icon,
                // placeholder and error drawable
                2131165552,
                2131165552,
            )
        }

    )
}

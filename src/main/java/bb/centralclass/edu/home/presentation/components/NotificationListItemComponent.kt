/*
 * Renders one notification row: an institute-style avatar, followed by a column with the title
 * above the time. The row sits inside a transparent Surface, and whether it can be clicked depends
 * on whether a callback was given. This lets the same item serve as a tappable entry or a static
 * one.
 */
package bb.centralclass.edu.home.presentation.components

import ActionCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.PlaceholderType
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.home.domain.NotificationListItem

@Composable
fun NotificationListItemComponent(
    notification: NotificationListItem,
    onClick: ActionCallback?
) {
    // When onClick is null, the Surface is disabled and ignores taps, and the safe call means the
    // lambda does nothing in that case.
    Surface(
        onClick = { onClick?.invoke() },
        enabled = onClick != null,
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar receives the notification image, the value 50f and the institute placeholder
            // type. The 16 dp spacer after it separates the avatar from the text.
            Avatar(notification.image, 50f, PlaceholderType.Institute)
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(
                    text = notification.title,
                    color = CustomTheme.customColors.textColor.value,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = notification.time,
                    color = CustomTheme.customColors.placeholderColor.value,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/*
 * Shows one permission group as a selectable row with a leading circle icon, the group's name and
 * its description, for a picker list. The caller owns both the selected and enabled state; the
 * item only reports taps through onClick, and the surface ignores clicks while enabled is false.
 * The icon's shape follows selected, while its tint depends on both flags, with disabled taking
 * priority.
 */
package bb.centralclass.edu.rbac.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.rbac.domain.model.PermissionGroup

@Composable
fun PermissionGroupSelectionItem(
    permissionGroup: PermissionGroup,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Surface(onClick = onClick, enabled = enabled) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Disabled items use the standard disabled content alpha
            val color = when {
                !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                // The order of branches matters: an item that is selected but disabled hits the
                // first branch and gets the dimmed tint.
                selected -> CustomTheme.customColors.secondaryColor
                else -> CustomTheme.customColors.placeholderColor.value
            }
            // The icon shape depends only on selected. For example, selected=true with
            // enabled=false draws check_circle tinted at 38% alpha of onSurface.
            DrawableTintedIcon(
                resId = if (selected) R.drawable.check_circle else R.drawable.circle_stroke,
                tint = color
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(text = permissionGroup.name, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(3.dp))
                // A null description becomes an empty string, so the 3dp spacer and this Text are
                // still composed.
                Text(
                    text = permissionGroup.description ?: "",
                    style = MaterialTheme.typography.bodySmall,
                    color = CustomTheme.customColors.textColor.value
                )
            }
        }
    }
}
